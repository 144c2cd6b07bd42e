/*
 * Converts a possibly null announcement response into a conditional promotion list item, returning
 * null when the response is absent.
 */
@file:JvmName("AnnouncementItemResponseKt")

package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.composable.PromotionListItem
import java.util.UUID

internal fun AnnouncementItemResponse?.toConditionalPromotion():
        PromotionListItem.ConditionalPromotion? {
    // Each call makes a new random stableId, so the same response mapped twice gives different
    // stableIds; null title, description or image URL become empty strings.
    return this?.let { item ->
        PromotionListItem.ConditionalPromotion(
            stableId = UUID.randomUUID().toString(),
            id = item.id,
            title = item.title.orEmpty(),
            description = item.description.orEmpty(),
            imageUrl = item.imageUrl.orEmpty()
        )
    }
}
