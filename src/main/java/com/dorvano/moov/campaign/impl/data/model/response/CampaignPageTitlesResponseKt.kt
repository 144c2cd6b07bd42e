/*
 * Maps a possibly null titles response to its UI model, giving null when the response itself is
 * null.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.CampaignPageTitlesUIModel

fun CampaignPageTitlesResponse?.toCampaignPageTitlesUIModel(): CampaignPageTitlesUIModel? {
    // Each entry is passed on, still nullable, to its own toUiModel extension, so a missing entry
    // does not stop the mapping here.
    return this?.let {
        CampaignPageTitlesUIModel(
            readyToUseCampaigns = it.readyToUseCampaigns.toUiModel(),
            conditionalCampaigns = it.conditionalCampaigns.toUiModel()
        )
    }
}
