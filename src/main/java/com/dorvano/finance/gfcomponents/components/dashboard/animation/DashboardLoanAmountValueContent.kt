/*
 * Renders a loan amount value whose currency, amount and decimal font sizes are derived from the
 * item's own sizes, the target sizes and sizeFraction. The value is faded by layerAlpha and tagged
 * "amountItemValue" for the parent layout. The target sizes are smaller when the amount text is
 * longer than seven characters. When there is no item or value, nothing is drawn.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.extensions.interpolate

internal class DashboardLoanAmountValueContent(
    private val sizeFraction: Float,
    private val layerAlpha: Float
) {
    private fun applyAlpha(alphaValue: Float, scope: GraphicsLayerScope) {
        scope.alpha = alphaValue
    }

    @Composable
    fun renderAmountItemValue(item: DashboardProductAmountItem?) {
        // When item or value is null, nothing is emitted. The measure policy then sees no
        // amountItemValue, and the info row moves up.
        item?.value?.let { amountItem ->
            // Data Value
            val isAmountTextOverSeven = amountItem.amount.amount?.length ?: 0 > 7

            // The starting sizes come from the item data. The targets below depend only on the
            // length check.
            val currStartFontSize = amountItem.currency.size
            // Long amounts get the smaller target set of 20 for currency, 26 for the amount and 20
            // for decimals. Other amounts get 24, 34 and 24.
            val currTargetFontSize = when (isAmountTextOverSeven) {
                true -> 20
                false -> 24
            }

            // Each of the three sizes uses the same sizeFraction, so the currency, amount and
            // decimal parts change size together.
            val currFontSize = interpolate(
                currStartFontSize,
                currTargetFontSize,
                sizeFraction
            )

            val amountStartFontSize = amountItem.amount.size
            val amountTargetFontSize = when (isAmountTextOverSeven) {
                true -> 26
                false -> 34
            }

            val amountFontSize = interpolate(
                amountStartFontSize,
                amountTargetFontSize,
                sizeFraction
            )

            val decimalStartFontSize = amountItem.decimal.size
            val decimalTargetFontSize = when (isAmountTextOverSeven) {
                true -> 20
                false -> 24
            }

            val decimalFontSize = interpolate(
                decimalStartFontSize,
                decimalTargetFontSize,
                sizeFraction
            )

            // Only the three size fields are replaced. The text, currency and every other field of
            // the item stay as they were.
            val animatedAmountItem = amountItem.copy(
                amount = amountItem.amount.copy(
                    size = amountFontSize
                ),
                decimal = amountItem.decimal.copy(
                    size = decimalFontSize
                ),
                currency = amountItem.currency.copy(
                    size = currFontSize
                )
            )

            // The text color and bold weight are fixed here. Only the sizes and the alpha vary
            // with the constructor values.
            GFAmountViewColored(
                modifier = Modifier
                    .layoutId("amountItemValue")
                    .graphicsLayer { applyAlpha(layerAlpha, this) },
                data = animatedAmountItem,
                color = GFComposeColor.textDark,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
