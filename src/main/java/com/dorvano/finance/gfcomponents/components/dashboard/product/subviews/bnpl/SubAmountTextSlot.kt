/*
 * Shows the sub-amount label in secondary-colored body text, tagged "subAmountItemKey" for the
 * parent layout. It draws only when showSubAmount is true and the view data's sub-amount state
 * resolves to a non-null balanceKey; otherwise nothing is emitted, so the flag hides the label
 * without any change to the data.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.stateValue
import com.dorvano.finance.gfcomponents.extensions.asString

internal class SubAmountTextSlot(
    private val showSubAmount: Boolean,
    private val productViewData: DashboardProductViewData
) : @Composable (DashboardProductAmountItem) -> Unit {

    @Composable
    override fun invoke(item: DashboardProductAmountItem) {
        if (showSubAmount) {
            // The non-null balanceKey gates the Text. The text is read again through the same
            // chain and converted with asString, and the empty-string fallback covers a null
            // result on that second read.
            productViewData.detail?.subAmountItem?.stateValue()?.balanceKey?.also {
                Text(
                    modifier = Modifier.layoutId("subAmountItemKey"),
                    text = productViewData.detail?.subAmountItem?.stateValue()?.balanceKey?.asString() ?: "",
                    style = getTypography().body.withOpenSansFont().copy(
                        color = GFComposeColor.secondaryText
                    )
                )
            }
        }
    }
}
