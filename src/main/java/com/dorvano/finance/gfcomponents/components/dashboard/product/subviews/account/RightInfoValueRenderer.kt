/*
 * Renders the value side of a product's right-hand info item. renderRightInfoValue first converts
 * detail.rightProductInfoItem to a DashboardProductInfoItem and then chooses one of two views.
 * Both are tagged "rightProductInfoItemValue", so the parent layout places either one in the same
 * slot. If the item has a buttonModel, it shows a MainDashboardProductGetirCoinView wired to the
 * click callback. Otherwise it shows a DrawableTextView of the item's value, faded by the
 * constructor alpha. An item with neither a buttonModel nor a value draws nothing.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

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

internal class RightInfoValueRenderer(
    private val productViewData: DashboardProductViewData,
    private val onClick: ((item: DashboardProductInfoItem) -> Unit),
    private val alpha: Float,
) {
    @Composable
    fun renderRightInfoValue(item: DashboardProductInfoItem) {
        // This is null when detail, rightProductInfoItem or the conversion is null, and in that
        // case neither view is composed.
        val rightProductInfoItem = productViewData.detail?.rightProductInfoItem?.let {
            it.componentValue<DashboardProductInfoItem>()
        }

        // This branch is chosen whenever buttonModel is set and receives the whole item plus the
        // callback. Unlike the value branch, it applies no alpha layer.
        rightProductInfoItem?.buttonModel?.let { model ->
            MainDashboardProductGetirCoinView(
                modifier = Modifier.layoutId("rightProductInfoItemValue"),
                item = rightProductInfoItem, onClick = onClick
            )
        } ?: rightProductInfoItem?.value?.let {
            // The drawable is a square with Spacing.spacing16 on each side. Horizontal padding of
            // Spacing.spacing2 is passed only when icon is non-null, and without an icon padding
            // is passed as null. The layer block is remembered per alpha value, so it changes only
            // when alpha does.
            DrawableTextView(
                modifier = Modifier
                    .layoutId("rightProductInfoItemValue")
                    .graphicsLayer(block = remember(alpha) { RightInfoValueAlphaBlock(alpha)::applyAlpha }),
                value = it,
                drawableSize = DpSize(Spacing.spacing16, Spacing.spacing16),
                textStyle = typography.body1.asBold().withOpenSansFont().copy(
                    color = GFComposeColor.valueText
                ),
                drawable = rightProductInfoItem.icon,
                padding = if (rightProductInfoItem.icon != null) PaddingValues(
                    horizontal = Spacing.spacing2,
                ) else null
            )
        }
    }
}
