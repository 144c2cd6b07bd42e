/*
 * Renders the amount line of a BNPL dashboard product as a single Compose Text with a fixed
 * opacity. The constructor captures the alpha and the product view data. renderAmountItem must run
 * in a composable context, and on each recomposition it rebuilds the text from detail.amountItem,
 * unwrapped as a DashboardProductAmountItem.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * alphaValue is applied through graphicsLayer, so it changes opacity only and not measurement.
 * productViewData is where the shown text comes from.
 */
class BnplAmountItemView(
    private val alphaValue: Float,
    private val productViewData: DashboardProductViewData
) {
    @Composable
    fun renderAmountItem(item: DashboardProductAmountItem) {
        // The layoutId "amountItemKey" lets a parent custom Layout find and place this Text among
        // its measurables.
        Text(
            modifier = Modifier
                .layoutId("amountItemKey")
                .graphicsLayer { alpha = alphaValue },
            // Falls back to the placeholder text when the amount text is missing or empty
            text = if (productViewData.detail?.amountItem?.dataOrNull<DashboardProductAmountItem>()
                    ?.balanceKey
                    ?.asString().isNullOrEmpty()
            ) {
                // Reached whenever any link in the safe-call chain is null or balanceKey is empty.
                // orEmpty turns a null balanceTitle into an empty string, so Text never gets null.
                productViewData.detail?.amountItem?.dataOrNull<DashboardProductAmountItem>()
                    ?.balanceTitle?.asString().orEmpty()
            } else {
                // Reached only when balanceKey resolves to a non-empty string, so orEmpty here
                // just satisfies the non-null type.
                productViewData.detail?.amountItem?.dataOrNull<DashboardProductAmountItem>()
                    ?.balanceKey?.asString().orEmpty()
            },
            style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.amountTextColor)
        )
    }
}
