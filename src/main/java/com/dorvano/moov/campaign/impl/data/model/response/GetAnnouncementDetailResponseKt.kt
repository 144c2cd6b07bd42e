/*
 * Builds the campaign details UI model from an announcement detail reply.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.GetCampaignDetailsUIModel
import com.dorvano.moov.campaign.impl.presentation.NoGetAnnouncementDetail

internal fun GetAnnouncementDetailResponse?.toCampaignDetailsUIModel(): GetCampaignDetailsUIModel {

    // Throws NoGetAnnouncementDetail when the envelope, its payload or the announcement is null.
    val announcement = this?.data?.announcement ?: throw NoGetAnnouncementDetail()

    // No top banner is set. The image link fills logo, the content text fills longDescription, and
    // missing text becomes empty.
    return GetCampaignDetailsUIModel(
        topBanner = null,
        title = announcement.titleText ?: "",
        description = announcement.descriptionText ?: "",
        logo = announcement.imageUrlText ?: "",
        longDescription = announcement.contentText ?: "",
    )
}
