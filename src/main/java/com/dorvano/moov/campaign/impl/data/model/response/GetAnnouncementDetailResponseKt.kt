/*
 * Converts a nullable announcement detail response into a campaign details UI model, throwing when
 * no announcement is present and turning missing text fields into empty strings.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.GetCampaignDetailsUIModel
import com.dorvano.moov.campaign.impl.presentation.NoGetAnnouncementDetail

internal fun GetAnnouncementDetailResponse?.toCampaignDetailsUIModel(): GetCampaignDetailsUIModel {

    // A null receiver, data or announcement all end in NoGetAnnouncementDetail, so callers get a
    // model or an exception.
    val announcement = this?.data?.announcement ?: throw NoGetAnnouncementDetail()

    // The code is always null here, because it is not taken from the announcement.
    return GetCampaignDetailsUIModel(
        code = null,
        title = announcement.title ?: "",
        description = announcement.description ?: "",
        imageUrl = announcement.imageUrl ?: "",
        content = announcement.content ?: "",
    )
}
