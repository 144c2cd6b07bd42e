/*
 * Declares a suspending fetch of donation campaigns filtered by five values, any of which callers
 * may pass as null.
 */
package com.dorvano.donation.api

import com.dorvano.donation.api.model.DonationCampaignsResponse

interface DonationCampaignsApi {

    suspend fun fetchDonationCampaigns(
        countryCode: String?,
        domainType: Int?,
        paymentType: Int?,
        paymentMethod: Int?,
        referenceId: String?
    ): DonationCampaignsResponse

}
