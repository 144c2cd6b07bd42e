/*
 * Converts a campaigns response into domain models, one CampaignModel per listed campaign, with a
 * missing enabled flag read as false.
 */
package com.dorvano.donation.domainimpl.mapper

import com.dorvano.donation.api.model.DonationCampaignsResponse
import com.dorvano.donation.domain.data.ButtonActionsModel
import com.dorvano.donation.domain.data.CampaignModel
import com.dorvano.donation.domain.data.DonationCampaignsModel
import javax.inject.Inject

class DonationCampaignsMapper @Inject constructor() {
    fun toDonationCampaignsModel(response: DonationCampaignsResponse): DonationCampaignsModel {
        // Throws IllegalArgumentException if data is null.
        return with(requireNotNull(response.data)) {
            // A null campaigns list maps to null, not to an empty list.
            DonationCampaignsModel(
                campaignModels = this.campaigns?.map {
                    // Built even for a null entry, which gives all-null fields; ButtonActionsModel
                    // is likewise always created, so callers must test its fields rather than the
                    // object.
                    CampaignModel(
                        iconUrl = it?.iconUrl,
                        id = it?.id,
                        message = it?.message,
                        title = it?.title,
                        buttonActions = ButtonActionsModel(
                            skipButton = it?.buttonActions?.skipButton,
                            makeDonationButton = it?.buttonActions?.makeDonationButton
                        )
                    )
                },
                isEnabled = this.isEnabled ?: false
            )
        }
    }
}
