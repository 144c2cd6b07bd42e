/*
 * Draws one lazy-list row: it takes the item at the given index and shows it as a conditional
 * promotion that calls the click callback.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvano.moov.campaign.impl.composable.component.ConditionalPromotionItem

private class AnnouncementItemContent(
    private val items: List<PromotionListItem>,
    private val onClick: (PromotionListItem.ConditionalPromotion) -> Unit,
) {
    @Composable
    fun LazyItemScope.PromotionItem(index: Int) {
        // Throws ClassCastException when that index holds a different list item kind.
        val item = items[index] as PromotionListItem.ConditionalPromotion
        ConditionalPromotionItem(uiModel = item, onClick = onClick)
    }
}
