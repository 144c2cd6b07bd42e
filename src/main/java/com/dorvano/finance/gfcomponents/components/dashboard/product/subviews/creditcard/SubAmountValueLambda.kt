/*
 * Draws the sub-amount value with GFAmountViewColored in the primary text color, only in extended
 * mode and only when the view data's detail sub-amount item has a value.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentStateValue
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored

internal class SubAmountValueLambda(
    private val showExtended: Boolean,
    private val viewData: DashboardProductViewData
) {
    @Composable
    fun renderSubAmountValue(item: DashboardProductAmountItem?) {
        if (showExtended) {
            // The value is null-checked before drawing, so a missing item, state value or value
            // emits nothing. The view still gets its data by reading the same chain again.
            viewData.detail?.subAmountItem?.componentStateValue<DashboardProductAmountItem>()?.value?.let { data ->
                GFAmountViewColored(
                    modifier = Modifier.layoutId("subAmountItemValue"),
                    data = viewData.detail?.subAmountItem?.componentStateValue<DashboardProductAmountItem>()?.value,
                    color = GFComposeColor.textPrimary
                )
            }
        }
    }
}
