/*
 * Renders the loan card's amount caption as one faded line of text, taking its words from the
 * detail section of the view data given at construction. amountItem works out the text, tags the
 * element for its parent layout and draws it in the body style with the primary text colour.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.extensions.asString

internal class DashboardLoanAmountItem(
    private val contentAlpha: Float,
    private val viewData: DashboardProductViewData
) {
    @Composable
    fun amountItem(
        item: DashboardProductAmountItem?
    ) {
        // The alpha is set inside a graphics layer, so fading changes only how the text is drawn,
        // not the size the parent measures and places under "amountItemKey".
        val modifier = Modifier
            .layoutId("amountItemKey")
            .graphicsLayer { alpha = contentAlpha }

        // The nullable cast passes a missing detail or amount item through as null, but a non-null
        // value of another type would throw a ClassCastException here.
        val amountItemData = viewData.detail?.amountItem?.componentValue() as DashboardProductAmountItem?

        // Falls back to the secondary text when the primary one is empty
        val text = if (amountItemData?.balanceKey?.asString().isNullOrEmpty())
            // With no item data at all, both branches end at "", so an empty Text is still
            // composed and laid out.
            amountItemData?.balanceTitle?.asString() ?: ""
        else amountItemData?.balanceKey?.asString() ?: ""

        Text(
            text = text,
            modifier = modifier,
            style = typography.body.withOpenSansFont().copy(
                color = GFComposeColor.textPrimary
            )
        )
    }
}
