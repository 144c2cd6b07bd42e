/*
 * Declares a suspending call that takes a donation agreement request and returns the matching
 * agreement response.
 */
package com.dorvano.donation.api

import com.dorvano.donation.api.model.DonationAgreementResponse
import com.dorvano.donation.common.request.DonationAgreementRequest

interface DonationAgreementApi {

    suspend fun fetchDonationAgreement(
        donationAgreementRequest: DonationAgreementRequest
    ): DonationAgreementResponse

}
