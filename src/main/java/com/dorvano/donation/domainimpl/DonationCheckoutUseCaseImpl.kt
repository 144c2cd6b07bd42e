/*
 * Submits a donation checkout as a cold flow that emits one value. Collecting it sends the request
 * to the API and turns a result status with error text into an IOException. Otherwise it maps the
 * response and emits the model once.
 */
package com.dorvano.donation.domainimpl

import com.dorvano.donation.api.DonationCheckoutApi
import com.dorvano.donation.common.di.IODispatcher
import com.dorvano.donation.common.request.DonationCheckoutRequest
import com.dorvano.donation.domain.DonationCheckoutUseCase
import com.dorvano.donation.domain.data.DonationCheckoutModel
import com.dorvano.donation.domainimpl.mapper.DonationCheckoutMapper
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DonationCheckoutUseCaseImpl@Inject constructor(
    @IODispatcher val ioDispatcher: CoroutineContext,
    val donationCheckoutApi: DonationCheckoutApi,
    val donationCheckoutMapper: DonationCheckoutMapper
    ): DonationCheckoutUseCase {
    /**
     * flowOn moves the API call and mapping onto the injected IO context, while the collector
     * keeps its own context.
     */
    override fun checkoutDonation(donationCheckoutRequest: DonationCheckoutRequest): Flow<DonationCheckoutModel> =
        flow{
            val checkoutResponse = donationCheckoutApi.donationCheckout(donationCheckoutRequest)

            when (val resultStatus = checkoutResponse.result) {
                null -> {}
                else -> when {
                    // Only non-blank error text fails. Because the throw happens before emit, a
                    // failed checkout emits nothing and collectors receive the IOException
                    // instead.
                    !resultStatus.error.isNullOrBlank() -> throw IOException(resultStatus.message)
                    else -> {}
                }
            }
            val donationCheckoutModel = donationCheckoutMapper.toDonationCheckoutModel(checkoutResponse)
            emit(donationCheckoutModel)
        }.flowOn(ioDispatcher)
}
