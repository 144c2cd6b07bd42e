/*
 * Draws the sub-amount label only in extended mode, as a Text showing the balance key of the view
 * data's detail sub-amount item, tagged with a layout id so its parent layout can place it.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentStateValue
import com.dorvano.finance.gfcomponents.extensions.asString

internal class SubAmountTextLambda(
    private val showExtended: Boolean,
    private val viewData: DashboardProductViewData
) {
    @Composable
    fun renderSubAmountText(item: DashboardProductAmountItem?) {
        // When showExtended is false, nothing is emitted at all.
        if (showExtended) {
            // The key is checked first, so no Text is emitted when the sub-amount item, its state
            // value or its balance key is null. The text is then read again through the same
            // chain.
            viewData.detail?.subAmountItem?.componentStateValue<DashboardProductAmountItem>()?.balanceKey?.let {
                Text(
                    text = viewData.detail?.subAmountItem?.componentStateValue<DashboardProductAmountItem>()?.balanceKey?.asString() ?: "",
                    modifier = Modifier
                        .layoutId("subAmountItemKey"),
                    style = typography.bodyLarge
                        .withOpenSansFont()
                        .copy(color = GFComposeColor.textPrimary)
                )
            }
        }
    }
}
