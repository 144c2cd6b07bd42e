/*
 * Draws the product offer pill. When the view data's offer item resolves through stateValue to a
 * non-null value, a centered box tagged "productOffer" holds a rounded, card-colored row with the
 * offer text rendered as HTML. Alpha fades only the row through a remembered layer block, and a
 * layer does not change layout, so the box keeps its measured space while the pill fades. Nothing
 * is emitted when detail, the offer item or its state value is null.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.stateValue
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText

internal class ProductOfferSlot(
    private val productViewData: DashboardProductViewData,
    private val alpha: Float
) : @Composable (DashboardProductOfferItem) -> Unit {

    @Composable
    override fun invoke(item: DashboardProductOfferItem) {
        // The resolved value gates the whole pill; without it no node and no layoutId exist for
        // the parent to place.
        productViewData.detail?.productOfferItem?.stateValue()?.also {
            Box(
                modifier = Modifier.layoutId("productOffer"),
                contentAlignment = Alignment.Center
            ) {
                // graphicsLayer comes first, so the alpha covers the clipped background as well as
                // the text. Clip and background share the 16 radius so their edges match. Padding
                // follows the background, so it sits inside the pill: 12 on each side and 4 top
                // and bottom.
                Row(
                    modifier = Modifier
                        .graphicsLayer(remember(alpha) { ProductOfferAlpha(alpha) })
                        .clip(RoundedCornerShape(Spacing.spacing16))
                        .background(
                            color = GFComposeColor.cardBackground,
                            shape = RoundedCornerShape(CornerSize(Spacing.spacing16))
                        )
                        .padding(
                            start = Spacing.spacing12,
                            end = Spacing.spacing12
                        )
                        .padding(vertical = Spacing.spacing4),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The style starts from caption, adds semibold weight and the Open Sans
                    // family, then sets the offer text color.
                    GFHtmlText(
                        modifier = Modifier,
                        wrapper = productViewData.detail?.productOfferItem?.stateValue()?.offerText,
                        textStyle = getTypography().caption.withSemiBold().withOpenSansFont().copy(
                            color = GFComposeColor.offerTextColor
                        )
                    )
                }
            }
        }
    }
}
