/*
 * Declares a suspending checkout call that turns a checkout request into a checkout response,
 * callable from coroutines.
 */
package com.dorvano.donation.api

import com.dorvano.donation.api.model.DonationCheckoutResponse
import com.dorvano.donation.common.request.DonationCheckoutRequest

interface DonationCheckoutApi {

    suspend fun donationCheckout(
        donationCheckoutRequest: DonationCheckoutRequest
    ): DonationCheckoutResponse

}
