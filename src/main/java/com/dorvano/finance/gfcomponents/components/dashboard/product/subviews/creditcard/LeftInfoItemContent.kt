/*
 * Draws the left info value of a dashboard product: a button-style coin view when the left info
 * item has a button model, otherwise bold text with an optional trailing icon, or nothing at all.
 * Both views use the layout id "leftProductInfoItemValue", so the enclosing layout can place
 * either one the same way.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue

/**
 * Alpha is applied only to the text branch, not to the button view.
 */
internal class LeftInfoItemContent(
    private val viewData: DashboardProductViewData,
    private val onClick: DashboardProductInfoItemButtonClick,
    private val alpha: Float,
) {
    @Composable
    fun composeLeftInfoItem(item: DashboardProductInfoItem?) {
        // The value is read from viewData's detail, not from the item argument. A null detail,
        // left item or componentValue result leaves nothing drawn.
        val infoItem = viewData.detail?.leftProductInfoItem?.componentValue()
        // A button model takes priority, so an item with both a button model and a value shows
        // only the button view.
        if (infoItem?.buttonModel != null) {
            MainDashboardProductGetirCoinView(
                modifier = Modifier.layoutId("leftProductInfoItemValue"),
                infoItem = infoItem,
                onClick = onClick
            )
        } else if (infoItem?.value != null) {
            // The layer block is remembered with alpha as its key, so it is rebuilt only when
            // alpha changes. Icon padding is set only when an icon exists.
            DrawableTextView(
                modifier = Modifier
                    .layoutId("leftProductInfoItemValue")
                    .graphicsLayer(
                        block = remember(alpha) { AlphaLayerBlock(alpha = alpha) }
                    ),
                text = infoItem.value,
                textStyle = typography.defaultStyle.asBold().withOpenSansFont()
                    .copy(color = GFComposeColor.productInfoTextColor),
                drawableEnd = infoItem.icon,
                drawableSize = DpSize(Spacing.spacing16, Spacing.spacing16),
                drawablePaddings = infoItem.icon?.let { PaddingValues(horizontal = Spacing.spacing2) }
            )
        }
    }
}
