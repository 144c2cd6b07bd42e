/*
 * Turns a whole announcements response into promotion items and throws NoAnnouncements when the
 * response or its data is null.
 */
@file:JvmName("AnnouncementsResponseKt")

package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.composable.PromotionListItem
import com.dorvano.moov.campaign.impl.presentation.NoAnnouncements

@Throws(NoAnnouncements::class)
internal fun AnnouncementsResponse?.toConditionalPromotions(): List<PromotionListItem.ConditionalPromotion> {
    return this?.data?.let { result ->
        result.announcements?.mapNotNull { it.toConditionalPromotion() } ?: emptyList()
    }
        ?: run {
            throw NoAnnouncements()
        }
}
