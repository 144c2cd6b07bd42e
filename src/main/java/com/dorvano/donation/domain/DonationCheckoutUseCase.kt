/*
 * Contract for submitting a donation checkout request and observing its result.
 */
package com.dorvano.donation.domain

import com.dorvano.donation.common.request.DonationCheckoutRequest
import com.dorvano.donation.domain.data.DonationCheckoutModel
import kotlinx.coroutines.flow.Flow

interface DonationCheckoutUseCase {

    /**
     * Result emissions may be null.
     */
    fun checkoutDonation(donationCheckoutRequest: DonationCheckoutRequest): Flow<DonationCheckoutModel?>
}
