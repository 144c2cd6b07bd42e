/*
 * Renders the value on the left side of an account dashboard product card. It picks one of two
 * views from the left info item's state value in viewData. When that value has a button model and
 * showValue is true, it draws the coin view. Otherwise it draws a text view with an optional end
 * icon, faded by alpha. Both views carry the same layoutId, so the parent layout places whichever
 * one is emitted in the same slot.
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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.stateValue

/**
 * The constructor fixes the data, visibility flag, click callback and alpha for one render, so the
 * caller passes composeLeftInfoValue around as a ready-made slot.
 */
internal class DashboardAccountViewLeftInfoValueLambda(
    private val viewData: DashboardProductViewData,
    private val showValue: Boolean,
    private val onClick: (DashboardProductInfoItem?) -> Unit,
    private val alpha: Float
) {
    // The item argument is not read; the values come from viewData.
    @Composable
    fun composeLeftInfoValue(item: DashboardProductInfoItem?) {
        // Both conditions must hold to take this branch. With a button model but showValue false,
        // the value falls through to the text view instead.
        if (viewData.detailViewData?.leftProductInfoItem?.stateValue()?.buttonModel != null && showValue) {
            // The click callback is handed straight to the coin view. This is the only branch that
            // can report a click.
            MainDashboardProductGetirCoinView(
                modifier = Modifier.layoutId(layoutId = "leftProductInfoItemValue"),
                detail = viewData.detailViewData?.leftProductInfoItem?.stateValue(),
                onClick = onClick
            )
        } else {
            // The alpha layer is applied only in this branch. Horizontal padding is added only
            // when an end icon exists, so a plain value has no extra space. stateValue() is
            // evaluated again for each field.
            DrawableTextView(
                modifier = Modifier
                    .layoutId(layoutId = "leftProductInfoItemValue")
                    // Keeps the same layer block while alpha is unchanged
                    .graphicsLayer(remember(alpha) { DashboardAccountViewLeftValueAlphaLambda(alpha) }),
                text = viewData.detailViewData?.leftProductInfoItem?.stateValue()?.value,
                drawableSize = DpSize(Spacing.spacing16, Spacing.spacing16),
                textStyle = typography.info.asBold().withOpenSansFont()
                    .copy(color = GFComposeColor.textPrimary),
                drawableEnd = viewData.detailViewData?.leftProductInfoItem?.stateValue()?.icon,
                drawableColor = null,
                paddingValues = if (viewData.detailViewData?.leftProductInfoItem?.stateValue()?.icon != null) PaddingValues(horizontal = Spacing.spacing2) else null
            )
        }
    }
}
