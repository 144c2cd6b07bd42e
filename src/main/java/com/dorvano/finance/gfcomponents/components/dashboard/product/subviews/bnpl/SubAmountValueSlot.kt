/*
 * Draws the figure for the same sub-amount item whose label SubAmountTextSlot shows, reading it
 * from the view data and tagging it "subAmountItemValue" for the parent layout. Unlike
 * AmountItemSlot it takes no fraction, alpha or font weight, so its look stays fixed while the
 * headline amount scales and fades.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.stateValue
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored

/**
 * Slot for the sub-amount figure, drawn at its own sizes with no interpolation or layer alpha. It
 * emits nothing when showSubAmount is false or value is null.
 */
internal class SubAmountValueSlot(
    private val showSubAmount: Boolean,
    private val productViewData: DashboardProductViewData
) : @Composable (DashboardProductAmountItem) -> Unit {

    @Composable
    override fun invoke(item: DashboardProductAmountItem) {
        if (showSubAmount) {
            // The state value is resolved once to decide whether to draw and again to supply the
            // data passed to the amount view.
            productViewData.detail?.subAmountItem?.stateValue()?.value?.also {
                GFAmountViewColored(
                    modifier = Modifier.layoutId("subAmountItemValue"),
                    data = productViewData.detail?.subAmountItem?.stateValue()?.value,
                    color = GFComposeColor.amountColor
                )
            }
        }
    }
}
