/*
 * Declares a contract for obtaining donation campaign data as a coroutine Flow from five nullable
 * inputs.
 */
package com.dorvano.donation.domain

import com.dorvano.donation.domain.data.DonationCampaignsModel
import kotlinx.coroutines.flow.Flow

interface DonationCampaignsUseCase {

    /**
     * Implementations decide how null arguments are treated; the Flow may emit several models.
     */
    fun fetchDonationCampaigns(
        countryCode: String?,
        domainType: Int?,
        paymentType: Int?,
        paymentMethod: Int?,
        referenceId: String?
    ): Flow<DonationCampaignsModel>
}
