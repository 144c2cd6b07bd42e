/*
 * Renders the value side of the right-hand product info item in one of two forms. When the item
 * has a button, the whole item goes to MainDashboardProductGetirCoinView with a callback that
 * takes a ProductInfoItemButtonModel. Otherwise, if a value exists, it is drawn as text with an
 * optional icon and faded by alpha. Both forms use the layoutId rightProductInfoItemValue, so an
 * enclosing layout places either in the same slot, and nothing is emitted when neither applies.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont

/**
 * onClick is passed only to the button form; the text form gets no click handler here.
 */
internal class RightInfoValueContent(
    val viewData: DashboardProductViewData,
    val onClick: (ProductInfoItemButtonModel) -> Unit,
    val alpha: Float
)

/**
 * A button takes precedence over a value, so an item with both shows only the coin view.
 */
@Composable
internal fun RightInfoValueContent.composeRightInfoValue(item: DashboardProductInfoItem) {
    val button = viewData.detail?.rightProductInfoItem?.let { componentValue(it) }?.button
    val value: TextWrapper? = viewData.detail?.rightProductInfoItem?.let { componentValue(it) }?.value
    /**
     * The coin view gets no graphicsLayer, so alpha affects only the text form.
     */
    if (button != null) {
        MainDashboardProductGetirCoinView(
            modifier = Modifier.layoutId("rightProductInfoItemValue"),
            item = viewData.detail?.rightProductInfoItem?.let { componentValue(it) },
            onClick = onClick
        )
    } else if (value != null) {
        // The 16 by 16 image size and the end padding are passed whether or not the item has an
        // icon.
        DrawableTextView(
            modifier = Modifier
                .layoutId("rightProductInfoItemValue")
                .graphicsLayer(remember(alpha) { RightInfoValueAlphaLambda(alpha = alpha) }),
            text = value,
            imageSize = DpSize(width = Spacing.spacing16, height = Spacing.spacing16),
            textStyle = typography.withCoconFont().asBold().withOpenSansFont().copy(color = GFComposeColor.lightText),
            icon = viewData.detail?.rightProductInfoItem?.let { componentValue(it) }?.icon,
            padding = PaddingValues(
                end = Spacing.spacing4
            ),
            colorFilter = null,
            iconPadding = if (viewData.detail?.rightProductInfoItem?.let { componentValue(it) }?.icon != null) {
                // Horizontal icon padding is set only when the item has an icon; for a text-only
                // value iconPadding is null.
                PaddingValues(horizontal = Spacing.spacing2)
            } else null
        )
    }
}
