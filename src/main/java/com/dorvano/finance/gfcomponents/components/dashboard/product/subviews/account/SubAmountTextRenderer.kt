/*
 * Draws the sub amount's balance label under layout id "subAmountItemKey", with no alpha layer.
 * Two gates apply: showSubAmount must be true, and the sub item in viewData must have a
 * balanceKey. If either fails, no child with that id is emitted. The label is read from
 * viewData.detail.subAmountItem, not from the item argument.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.extensions.asString

internal class SubAmountTextRenderer(
    private val showSubAmount: Boolean,
    private val viewData: DashboardProductViewData
) {

    @Composable
    fun renderSubAmountText(item: DashboardProductAmountItem) {
        // Checked first, so the viewData lookup is skipped entirely when the sub amount is hidden.
        if (!showSubAmount) return

        // Returning on a null balanceKey means this label is left out rather than drawn empty. The
        // amount and left info labels instead fall back to an empty string.
        val subItem = viewData.detail?.subAmountItem?.componentValue<DashboardProductAmountItem>()?.balanceKey ?: return

        Text(
            text = viewData.detail?.subAmountItem?.componentValue<DashboardProductAmountItem>()?.balanceKey?.asString() ?: "",
            modifier = Modifier.layoutId("subAmountItemKey"),
            style = typography
                .label
                .withOpenSansFont()
                .copy(color = GFComposeColor.primaryText)
        )
    }
}
