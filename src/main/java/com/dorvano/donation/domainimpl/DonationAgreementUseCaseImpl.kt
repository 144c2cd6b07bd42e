/*
 * Fetches a donation agreement as a cold flow that emits one value. Collecting it calls the API
 * and rejects a response whose result status carries error text. Otherwise it maps the response
 * and emits the model once. The API call and mapping run on the injected IO context.
 */
package com.dorvano.donation.domainimpl

import com.dorvano.donation.api.DonationAgreementApi
import com.dorvano.donation.common.di.IODispatcher
import com.dorvano.donation.common.request.DonationAgreementRequest
import com.dorvano.donation.domain.DonationAgreementUseCase
import com.dorvano.donation.domain.data.DonationAgreementModel
import com.dorvano.donation.domainimpl.mapper.DonationAgreementMapper
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DonationAgreementUseCaseImpl @Inject constructor(
    @IODispatcher val ioDispatcher: CoroutineContext,
    val donationAgreementApi: DonationAgreementApi,
    val donationAgreementMapper: DonationAgreementMapper,

    ) : DonationAgreementUseCase {
    override fun fetchDonationAgreement(donationAgreementRequest: DonationAgreementRequest): Flow<DonationAgreementModel> =
        flow {
            val donationAgreementResponse = donationAgreementApi.fetchDonationAgreement(
                donationAgreementRequest
            )

            // A null result status is treated as success and goes straight to mapping.
            when (val resultStatus = donationAgreementResponse.result) {
                null -> {}
                else -> when {
                    // Error text that is null, empty or only whitespace passes. Anything else ends
                    // the flow with an IOException holding the status message, so mapping never
                    // runs.
                    !resultStatus.error.isNullOrBlank() -> throw IOException(resultStatus.message)
                    else -> {}
                }
            }
            val donationAgreementModel =
                donationAgreementMapper.toDonationAgreementModel(donationAgreementResponse)
            emit(donationAgreementModel)
        }.flowOn(ioDispatcher)

}
