/*
 * Draws one campaign card in a lazy staggered grid as an async image with animated placement. The
 * card's load state lives in imageState, which both the image and its error fallback read. While
 * the image loads, the first item reserves Spacing.spacing218 of height and every other item
 * reserves Spacing.spacing186, so the opening card stands taller. On error, ImageError takes the
 * image's place, and its action resets that same state.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFAsyncImage
import com.dorvano.finance.gfcomponents.components.gfimage.ImageError
import com.dorvano.finance.gfcomponents.components.gfimage.rememberAsyncImageState

internal class StaggeredGridItemRenderer(
    private val items: List<DashboardCampaignsItemViewData>,
    private val cardSize: Dp,
    private val onClick: (DashboardCampaignsItemViewData) -> Unit
) {
    @Composable
    fun renderItem(scope: LazyStaggeredGridItemScope, index: Int) {
        // An index outside 0 until items.size throws, so the grid's item count must match
        // items.size.
        val item = items[index]
        // One state object is shared by the image and its fallback, so a reset from the error view
        // acts on this card's own image.
        val imageState = rememberAsyncImageState()
        // Height used while the image loads and for the error fallback.
        val imageHeight = if (index == 0) Spacing.spacing218 else Spacing.spacing186
        
        // Custom animation specs for staggered items
        val animationSpec = tween<Float>(durationMillis = 500)
        val fadeSpec = tween<Float>(durationMillis = 500)

        GFAsyncImage(
            wrapper = item.imageWrapper,
            state = imageState,
            modifier = with(scope) {
                // animateItem takes its specs in the order fade-in, placement, fade-out. That
                // gives a 500 ms fade-in, a 250 ms move and a 500 ms fade-out.
                Modifier.animateItem(
                    animationSpec,
                    tween(250),
                    fadeSpec
                )
            }
                .then(
                    if (imageState.isLoading) {
                        // The fixed placeholder height applies only while isLoading is true.
                        Modifier.height(imageHeight)
                    } else {
                        Modifier
                    }
                )
                .size(cardSize)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .withItemClick(onClick, item),
            fallback = {
                ImageError(
                    modifier = Modifier
                        .size(cardSize)
                        .height(imageHeight)
                        .clip(RoundedCornerShape(Spacing.spacing16))
                        .withItemClick(onClick, item),
                    color = GFComposeColor.imageErrorTint
                ) {
                    // Runs when ImageError invokes its trailing lambda. It resets the state shared
                    // with the image above.
                    imageState.reset()
                }
            }
        )
    }
}
