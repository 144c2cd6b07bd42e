/*
 * Draws the loan amount with its amount, decimal and currency parts resized towards fixed target
 * sizes by one shared fraction, then fades the whole value by its own alpha. The fraction and the
 * alpha are both fixed when the class is built. amountValue builds a resized version of the item's
 * value and hands it to the coloured amount view in bold.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.extensions.interpolate

internal class DashboardLoanAmountValue(
    private val interpolationFraction: Float,
    private val valueAlpha: Float
) {
    @Composable
    fun amountValue(item: DashboardProductAmountItem?) {
        // Nothing is drawn when the item or its value is null.
        item?.value?.let {
            // Only the characters of the amount text count. "12345678" (8 characters) uses the
            // targets 26/20/20, while "1234567" (7 characters) uses 34/24/24. A null amount text
            // counts as short.
            val amountText = it.amount.amount
            // Long amounts shrink towards smaller target sizes
            val isLongAmountText = amountText != null && amountText.length > 7

            // Each part is interpolated from its current size to its own target with the same
            // interpolationFraction, so the three parts move together.
            val copyAmountView = it.copy(
                amount = it.amount.copy(
                    size = interpolate(
                        start = it.amount.size,
                        stop = if (isLongAmountText) 26 else 34,
                        fraction = interpolationFraction
                    )
                ),
                decimal = it.decimal.copy(
                    size = interpolate(
                        start = it.decimal.size,
                        stop = if (isLongAmountText) 20 else 24,
                        fraction = interpolationFraction
                    )
                ),
                currency = it.currency.copy(
                    size = interpolate(
                        start = it.currency.size,
                        stop = if (isLongAmountText) 20 else 24,
                        fraction = interpolationFraction
                    )
                )
            )

            // Setting the alpha in a graphics layer fades only the drawing and leaves the measured
            // size that the parent places under "amountItemValue" unchanged.
            val modifier = Modifier
                .layoutId("amountItemValue")
                .graphicsLayer { alpha = valueAlpha }

            GFAmountViewColored(
                modifier = modifier,
                data = copyAmountView,
                color = GFComposeColor.amountColor,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
