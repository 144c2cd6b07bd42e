/*
 * Draws the right-hand info value of a BNPL dashboard product as a DrawableTextView with an
 * optional icon. The constructor captures the product view data and an alpha. On each
 * recomposition, renderInfoItem reads detail.rightProductInfoItem, unwrapped as a
 * DashboardProductInfoItem, and draws nothing when that item's value is null.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull

/**
 * alphaValue fades the view through graphicsLayer without changing its measured size.
 * productViewData supplies the text, the icon and whether padding applies.
 */
class BnplInfoItemView(
    private val productViewData: DashboardProductViewData,
    private val alphaValue: Float
) {
    @Composable
    fun renderInfoItem(item: DashboardProductInfoItem) {
        // The let body runs only for a non-null value. A missing detail, item or value therefore
        // leaves no node with layoutId "rightProductInfoItemValue". Because the icon is read only
        // inside this block, an icon with no value is never shown.
        productViewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.value
            ?.let {
                // The icon is 16 by 16 dp. The 2 dp horizontal imagePadding is passed only when an
                // icon exists and is null otherwise.
                DrawableTextView(
                    modifier = Modifier
                        .layoutId("rightProductInfoItemValue")
                        .graphicsLayer { alpha = alphaValue },
                    text = productViewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.value,
                    size = DpSize(Spacing.spacing16, Spacing.spacing16),
                    style = typography.caption.asBold().withOpenSansFont()
                        .copy(color = GFComposeColor.infoValueTextColor),
                    image = productViewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.icon,
                    imagePadding = PaddingValues(
                        horizontal = Spacing.spacing2
                    ).takeIf { productViewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.icon != null },
                )
            }
    }
}
