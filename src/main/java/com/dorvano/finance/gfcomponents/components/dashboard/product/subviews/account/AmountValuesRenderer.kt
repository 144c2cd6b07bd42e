/*
 * Draws the amount value with GFAmountViewColored after resizing its currency, integer and decimal
 * parts. Each part's font size is passed to interpolate with its own size, a fixed target and
 * valueFraction. The target drops when the amount text is longer than seven characters. The result
 * goes under layout id "amountItemValue" in the accent color and bold weight, faded by valueAlpha.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.extensions.interpolate

internal class AmountValuesRenderer(
    private val valueFraction: Float,
    private val valueAlpha: Float
) {

    @Composable
    fun renderAmountValues(item: DashboardProductAmountItem?) {
        // With no item or no value nothing is emitted, so there is no "amountItemValue"
        // child.
        val amountData = item?.value ?: return

        // Long amounts shrink towards smaller target font sizes
        val isLongAmount = (amountData.amount.amount?.length ?: 0) > 7
        // An amount string of 8 characters gets targets 20, 26 and 20. One of 7 characters or
        // fewer, or a null amount string counted as length 0, gets 24, 34 and 24.
        val currency = amountData.currency.copy(size = interpolate(amountData.currency.size, if (isLongAmount) 20 else 24, valueFraction))
        val amount = amountData.amount.copy(size = interpolate(amountData.amount.size, if (isLongAmount) 26 else 34, valueFraction))
        val decimal = amountData.decimal.copy(size = interpolate(amountData.decimal.size, if (isLongAmount) 20 else 24, valueFraction))
        // Only the three sizes are replaced; the data class copy keeps every other field of
        // amountData as it was.
        val newAmountData = amountData.copy(amount = amount, decimal = decimal, currency = currency)

        GFAmountViewColored(
            modifier = Modifier
                .layoutId("amountItemValue")
                .graphicsLayer { alpha = valueAlpha },
            data = newAmountData,
            color = GFComposeColor.accent,
            fontWeight = FontWeight.Bold
        )
    }
}
