/*
 * Renders one announcement card in a lazy list and opens its promo detail when tapped. Content
 * reads the item at the given index from the shared list state. The click handler reads that index
 * again at tap time, so it uses whichever item sits there then.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorvano.promotion.announcementcard.announcementCard
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.viewmodel.AnnouncementOrCampaignType
import com.dorvano.promotion.viewmodel.CarouselViewModelContract

class AnnouncementItemContent(
    private val contract: CarouselViewModelContract,
    private val listState: State<List<PromoCarouselItemUIModel>>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val items = listState.listItems
        val model = items[index]
        announcementCard(
            onClick = { onAnnouncementClick(index) },
            model = model,
        )
    }

    private fun onAnnouncementClick(index: Int) {
        val announcementItem = listState.listItems[index]

        // Sends id when present and falls back to stableId only when id is null; the promo type is
        // fixed to the announcement value.
        contract.openPromoDetail(
            promoId = announcementItem.id ?: announcementItem.stableId,
            promoType = AnnouncementOrCampaignType.ANNOUNCEMENT.value,
        )
    }
}
