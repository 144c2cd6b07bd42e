package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored

/**
 * Draws the sub amount value only when showSubAmount is set and the sub item has a value.
 */
internal class SubAmountValueRenderer(
    private val showSubAmount: Boolean,
    private val viewData: DashboardProductViewData
) {

    @Composable
    fun renderSubAmountValue(item: DashboardProductAmountItem) {
        if (!showSubAmount) return

        // Nothing is emitted under "subAmountItemValue" when subAmountItem or its value is
        // null.
        val subAmountData = viewData.detail?.subAmountItem?.componentValue<DashboardProductAmountItem>()?.value ?: return

        // Unlike the main amount, the sizes are passed through unchanged and no alpha is applied.
        GFAmountViewColored(
            modifier = Modifier.layoutId("subAmountItemValue"),
            data = viewData.detail?.subAmountItem?.componentValue<DashboardProductAmountItem>()?.value,
            color = GFComposeColor.accent
        )
    }
}
