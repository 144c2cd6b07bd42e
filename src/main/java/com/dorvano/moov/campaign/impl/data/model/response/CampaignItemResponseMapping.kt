/*
 * Maps a campaign response to a CampaignItemUIModel, or to null when the receiver is null.
 */
@file:JvmName("CampaignItemResponseKt")

package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.CampaignItemUIModel

internal fun CampaignItemResponse?.toCampaignItemUIModel(): CampaignItemUIModel? {
    return this?.let { item ->
        CampaignItemUIModel(
            null,
            item.code,
            item.title.orEmpty(),
            item.description.orEmpty(),
            item.imageUrl.orEmpty(),
            item.iconText.orEmpty(),
            item.imageUrl.orEmpty(),
            false,
            item.isRafGained ?: false,
            false,
            null,
        )
    }
}
