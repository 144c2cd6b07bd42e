/*
 * Confirms a donation through the repository on the injected IO dispatcher and reduces the result
 * to the popup content text. On success, `data.popup.content` is returned, and it may be null. A
 * repository failure passes its error through unchanged, while other states and thrown exceptions
 * become a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.donation

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.request.donation.ConfirmDonationRequest
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.donation.ConfirmDonationResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConfirmDonationUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
){
    suspend fun confirmDonation(request: ConfirmDonationRequest): Resource<String?> {
        return try {
            withContext(dispatcher) {
                when (val response = repository.confirmDonation(request)) {
                    is Resource.Success -> {
                        // The cast expects the repository to wrap the payload in BaseResponse, and
                        // any other type throws and ends in the catch below.
                        val data = (response.data as BaseResponse<ConfirmDonationResponse>).data
                        // A null at any step of this chain still yields Success(null), not a
                        // failure.
                        val popupContent = data?.popup?.content
                        return@withContext Resource.Success(popupContent)
                    }
                    is Resource.Failure -> {
                        return@withContext Resource.Failure(response.error)
                    }
                    else -> {
                        // Any Resource state other than Success or Failure is reported as a
                        // general error.
                        return@withContext Resource.Failure(TaxiError(errorType = ErrorType.General))
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the repository call or the cast become a general failure instead of
            // reaching the caller.
            return Resource.Failure(TaxiError(errorType = ErrorType.General))
        }
    }
}
