/*
 * Shows a loan product's offer text as a rounded, tinted pill, but only when the stored view data
 * carries offer data. The class keeps the view data and an opacity. RenderProductOffer reads the
 * offer through detail and dataOrNull, then draws one row of HTML text styled by
 * getTypographyStyle. The wrapping Box is tagged with the "productOffer" layout id.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCompactSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withEmphasis
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText

/**
 * Suppressing FunctionName allows the composable method to use a capitalised name.
 */
@Suppress("FunctionName")
internal class DashboardLoanProductOffer(
    private val productViewData: DashboardProductViewData,
    private val alpha: Float
) {

    /**
     * The offer shown is read from productViewData, which is held by the class.
     */
    @Composable
    fun RenderProductOffer(
        item: DashboardProductOfferItem
    ) {
        // Either detail or its productOfferItem may be null, and the safe calls carry that null
        // through to productOfferItem.
        val productOfferState = productViewData.detail?.productOfferItem
        val productOfferItem: DashboardProductOfferItem? =
            productOfferState?.dataOrNull()

        // When no offer data is present, nothing is emitted, so no element with the "productOffer"
        // id takes part in layout.
        productOfferItem?.let {
            Box(modifier = Modifier.layoutId("productOffer")) {
                // Modifier order matters: alpha fades the whole pill including its background,
                // clip rounds it before the fill, and the paddings then inset the text by 12
                // horizontally and 4 vertically inside the fill.
                Row(
                    modifier = Modifier
                        .graphicsLayer { this.alpha = this@DashboardLoanProductOffer.alpha }
                        .clip(RoundedCornerShape(Spacing.spacing16))
                        .background(
                            color = GFComposeColor.productOfferBackground,
                            shape = RoundedCornerShape(CornerSize(Spacing.spacing16))
                        )
                        .padding(
                            start = Spacing.spacing12,
                            end = Spacing.spacing12
                        )
                        .padding(
                            vertical = Spacing.spacing4
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text follows the same detail and dataOrNull chain as productOfferItem
                    // above.
                    GFHtmlText(
                        modifier = Modifier,
                        text = productViewData.detail?.productOfferItem?.dataOrNull()?.offerText,
                        style = getTypographyStyle()
                    )
                }
            }
        }
    }

    /**
     * Emphasis is applied to the body style first, compact sizing is layered on top, and the offer
     * text colour replaces whatever colour those steps produced.
     */
    private fun getTypographyStyle(): TextStyle = withCompactSize(withEmphasis(gfTypography.bodyStyle)).copy(
        color = GFComposeColor.productOfferText
    )
}
