/*
 * Draws one campaign card in a horizontal lazy row. renderItem looks up the item by its index,
 * builds a rounded, fixed-size modifier and passes it with the item's image wrapper to
 * GFAsyncImage, which crops the image to fill the card.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFAsyncImage

internal class LazyRowItemRenderer(
    private val items: List<DashboardCampaignsItemViewData>,
    private val cardSize: Dp,
    private val aspectRatio: Float,
    private val onClick: (DashboardCampaignsItemViewData) -> Unit
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // An index outside 0 until items.size throws IndexOutOfBoundsException, so the row's item
        // count must match items.size.
        val item = items[index]
        // Clip comes first, so the card's corners are rounded with radius Spacing.spacing16 before
        // size sets both sides to cardSize.
        val modifier = Modifier
            .clip(RoundedCornerShape(Spacing.spacing16))
            .size(cardSize)
            .aspectRatio(aspectRatio)
        GFAsyncImage(
            modifier = modifier.withItemClick(onClick, item),
            wrapper = item.imageWrapper,
            scale = ContentScale.Crop,
        )
    }
}
