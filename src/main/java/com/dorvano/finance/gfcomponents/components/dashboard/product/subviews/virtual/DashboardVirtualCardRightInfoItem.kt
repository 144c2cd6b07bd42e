/*
 * Renders the value side of the card detail's left product info item on a virtual card, always
 * tagged with the layoutId leftProductInfoItemValue. When the resolved item has info, a coin view
 * is shown and receives the item and the click callback. Otherwise, if the item has a value, a
 * text view that can carry an icon shows it at the alpha passed in. If the item has neither,
 * nothing is drawn. The item is looked up again through leftInfo() at every access.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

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
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductGetirCoinView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.resolveState

/**
 * onClick reaches only the coin view, and alpha applies only to the text view branch.
 */
class DashboardVirtualCardRightInfoItem(private val data: DashboardProductViewData, private val onClick: (DashboardProductInfoItem) -> Unit, private val alpha: Float) {

    /**
     * This is the same lookup as in the left item class: it gives null when detail or the left
     * item is missing, and throws if resolveState returns a non-null value of another type.
     */
    private fun leftInfo() = data.detail?.leftProductInfoItem?.resolveState() as DashboardProductInfoItem?

    @Composable
    fun renderRightInfoItem(item: DashboardProductInfoItem) {
        // A non-null info picks the coin view, which gets the whole resolved item rather than just
        // info; a null info falls through to the run block.
        leftInfo()?.info?.let {
            // Coin View
            MainDashboardProductGetirCoinView(
                Modifier.layoutId("leftProductInfoItemValue"),
                leftInfo(),
                onClick
            )
        } ?: kotlin.run {
            // A null value renders nothing here. The spacing2 horizontal padding is set only when
            // an icon exists, so an item without an icon passes null padding, and the icon is
            // sized spacing16 by spacing16.
            leftInfo()?.value?.let {
                // Text View with Icon
                DrawableTextView(
                    modifier = Modifier
                        .layoutId("leftProductInfoItemValue")
                        .graphicsLayer { this.alpha = this@DashboardVirtualCardRightInfoItem.alpha },
                    text = leftInfo()?.value,
                    iconSize = DpSize(Spacing.spacing16, Spacing.spacing16),
                    textStyle = typography.caption.asBold().withOpenSansFont().copy(color = GFComposeColor.cardTextColor),
                    icon = leftInfo()?.icon,
                    endIcon = null,
                    padding = if (leftInfo()?.icon != null) PaddingValues(horizontal = Spacing.spacing2) else null
                )
            }
        }
    }
}
