package com.dorvano.donation.domainimpl.mapper

import com.dorvano.donation.api.model.DonationCampaignsResponse
import com.dorvano.donation.domain.data.ButtonActionsModel
import com.dorvano.donation.domain.data.CampaignModel
import com.dorvano.donation.domain.data.DonationCampaignsModel
import javax.inject.Inject

class DonationCampaignsMapper @Inject constructor() {
    fun toDonationCampaignsModel(response: DonationCampaignsResponse): DonationCampaignsModel {
        // Throws IllegalArgumentException when dataValue is null.
        return with(requireNotNull(response.dataValue)) {
            DonationCampaignsModel(
                campaignsValue = this.campaignsValue?.map {
                    CampaignModel(
                        iconUrlValue = it?.iconUrlValue,
                        idValue = it?.idValue,
                        messageValue = it?.messageValue,
                        titleValue = it?.titleValue,
                        buttonActionsValue = ButtonActionsModel(
                            skipButtonValue = it?.buttonActionsValue?.skipButtonValue,
                            makeDonationButtonValue = it?.buttonActionsValue?.makeDonationButtonValue
                        )
                    )
                },
                enabledValue = this.enabledValue ?: false
            )
        }
    }
}
