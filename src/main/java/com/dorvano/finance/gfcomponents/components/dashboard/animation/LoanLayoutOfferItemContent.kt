/*
 * Draws the product offer row for an expanded loan layout: a rounded row with a filled background,
 * holding bold, semi-bold Open Sans HTML text and centered inside a box. The offer is read from
 * the product detail through componentValue, and nothing is composed when it is absent. The alpha
 * is fixed when the holder is built, and because it acts on a graphics layer, fading changes only
 * how the row is drawn, not its measured size or placement.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold

/**
Content for the offer/hint section in the expanded loan layout. Only renders if
productOfferItem data exists; uses layoutId("productOffer").
The given alpha is applied to the offer row through a graphics layer.
 */
class LoanLayoutOfferItemContent(
    private val product: DashboardProductViewData,
    private val alpha: Float
) {

    @Composable
    fun renderOfferItem(item: DashboardProductOfferItem) {
        // Null when detail or productOfferItem is null, which skips everything below.
        val offer = product.detail?.productOfferItem?.componentValue<DashboardProductOfferItem>()
        offer?.let {

            // The Box centers the row within whatever space the parent layout gives the
            // "productOffer" child.
            Box(
                modifier = Modifier.layoutId("productOffer"),
                contentAlignment = Alignment.Center
            ) {
                // Inside the graphicsLayer lambda a bare alpha would mean the layer's own
                // property, so the holder's value is named explicitly. Clip and background use the
                // same spacing16 corner radius so the fill and the clipped content share one
                // outline. Padding comes after the background, so spacing12 left and right and
                // spacing4 top and bottom sit inside the fill.
                Row(
                    modifier = Modifier
                        .graphicsLayer { applyAlpha(this@LoanLayoutOfferItemContent.alpha) }
                        .clip(RoundedCornerShape(Spacing.spacing16))
                        .background(GFComposeColor.backgroundColor, shape = RoundedCornerShape(corner = CornerSize(Spacing.spacing16)))
                        .padding(start = Spacing.spacing12, end = Spacing.spacing12)
                        .padding(vertical = Spacing.spacing4),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The wrapper is the offer's component2() value, read again from the product
                    // detail, and the text color is set to the theme text color.
                    GFHtmlText(
                        modifier = Modifier,
                        wrapper = product.detail?.productOfferItem?.componentValue<DashboardProductOfferItem>()?.component2(),
                        textStyle = typography.asBold().withSemiBold()
                            .withOpenSansFont().copy(color = GFComposeColor.textColor)
                    )
                }
            }
        }
    }

    /**
     * The parameter shadows the scope's alpha property, so this.alpha is needed to assign the
     * layer value.
     */
    private fun GraphicsLayerScope.applyAlpha(alpha: Float) { this.alpha = alpha }
}
