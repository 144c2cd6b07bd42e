/*
 * Fetches a generated donation offer from the repository on the IO dispatcher. It maps the offer
 * to a DonationInfo whose first organization is marked as selected. Only a Success is handled; any
 * other Resource state, including a failure with its own error, becomes a general TaxiError. The
 * cast and the non-null assertion throw on a malformed or empty reply, and the surrounding catch
 * turns those exceptions into the same general failure.
 */
package com.dorvano.getirtaxi.domain.usecase.donation

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.donation.DonationResponse
import com.dorvano.getirtaxi.data.model.response.donation.Organization
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.donation.DonationInfo
import com.dorvano.getirtaxi.domain.model.donation.toDonationInfo
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GenerateDonationUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun generateDonation(): Resource<DonationInfo> {
        return try {
            withContext(dispatcher) {
                when (val response = repository.generateDonation()) {
                    is Resource.Success -> {
                        val donationResponse =
                            (response.data as BaseResponse<DonationResponse>).data
                        // This bare assertion throws NullPointerException when the envelope's data
                        // is null, before any mapping runs.
                        donationResponse!!
                        val donationInfo: DonationInfo = donationResponse.toDonationInfo()
                        // Only index 0 gets isSelected true and every other entry gets false,
                        // whatever the server sent. Three organizations end up as true, false,
                        // false, and an empty list stays empty.
                        val organizations: List<Organization> =
                            donationInfo.organizations.mapIndexed { index, organization ->
                                organization.copy(isSelected = index == 0)
                            }
                        return@withContext Resource.Success(
                            donationInfo.copy(organizations = organizations)
                        )
                    }

                    else -> {
                        return@withContext Resource.Failure(TaxiError(errorType = ErrorType.General))
                    }
                }
            }
        } catch (e: Exception) {
            return Resource.Failure(TaxiError(errorType = ErrorType.General))
        }
    }
}
