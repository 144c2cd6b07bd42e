/*
 * Sends a donation agreement request through the repository's sendDonationAgreement on the IO
 * dispatcher and returns the agreement's content text. Any result that is not a Success becomes a
 * general TaxiError, and the repository's own error is dropped.
 */
package com.dorvano.getirtaxi.domain.usecase.donation

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.request.donation.DonationAgreementRequest
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.donation.DonationAgreementResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDonationAgreementUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun getDonationAgreement(request: DonationAgreementRequest): Resource<String> {
        return try {
            withContext(dispatcher) {
                when (val response = repository.sendDonationAgreement(request)) {
                    is Resource.Success -> {
                        val content = (response.data as BaseResponse<DonationAgreementResponse>).data?.content
                        // This throws when the envelope data or its content is null, and the catch
                        // below then returns a general failure. As a result, a Success from here
                        // never carries null.
                        content!!
                        return@withContext Resource.Success(content)
                    }

                    else -> {
                        return@withContext Resource.Failure(TaxiError(errorType = ErrorType.General))
                    }
                }
            }
        } catch (e: Exception) {
            // This also covers a payload that is not a BaseResponse, because the cast in the
            // Success branch throws ClassCastException.
            return Resource.Failure(TaxiError(errorType = ErrorType.General))
        }
    }
}
