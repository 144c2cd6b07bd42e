/*
 * Turns a conditional campaign response into a promotion list item, or returns null when the
 * response is null.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.composable.PromotionListItem
import java.util.UUID

/**
 * Each call assigns a fresh random UUID as stableId, so mapping the same item twice gives
 * different ids. A missing id becomes Int.MIN_VALUE.
 */
internal fun ConditionalCampaignItemResponse?.toConditionalPromotion(): PromotionListItem.ConditionalPromotion? =
    if (this == null) null else
        PromotionListItem.ConditionalPromotion(
            stableId = UUID.randomUUID().toString(),
            id = id ?: Int.MIN_VALUE,
            title = title ?: "",
            description = description ?: "",
            imageUrl = imageUrl ?: ""
        )
