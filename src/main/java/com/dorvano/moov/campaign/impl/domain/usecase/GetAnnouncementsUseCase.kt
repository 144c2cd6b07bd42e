/*
 * Returns the announcements of one marketing content type as a list of conditional promotion
 * items.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.composable.PromotionListItem
import kotlinx.coroutines.flow.Flow

interface GetAnnouncementsUseCase {
    fun getAnnouncements(
        contentType: MarketingContentType,
    ): Flow<List<PromotionListItem.ConditionalPromotion>>
}
