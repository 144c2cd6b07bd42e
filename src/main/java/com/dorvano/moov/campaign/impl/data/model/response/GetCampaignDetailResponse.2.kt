package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.GetCampaignDetailsUIModel
import com.dorvano.moov.campaign.impl.presentation.NoCampaignDetail

/**
 * Throws NoCampaignDetail when the response or its data is null; any null field becomes an empty
 * string.
 */
fun GetCampaignDetailResponse?.toUiModel() = with(
    this?.data ?: throw NoCampaignDetail()
) {
    GetCampaignDetailsUIModel(
        code = code.orEmpty(),
        title = title.orEmpty(),
        description = description.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        content = content.orEmpty()
    )
}
