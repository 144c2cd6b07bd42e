/*
 * Renders the headline amount of a product card, scaling the currency, integer and decimal font
 * sizes together by one fraction and fading the whole figure through a graphics-layer block.
 * Fraction and alpha are fixed per instance, so a new pair of values means a new slot object. The
 * layoutId "amountItemValue" is the key a parent Layout uses to find and place this child.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.extensions.interpolate

/**
 * Slot for the main amount. Fraction drives each part's font size from its own size toward a
 * target, and alpha is applied as a layer.
 */
internal class AmountItemSlot(
    private val fraction: Float,
    private val alpha: Float
) : @Composable (DashboardProductAmountItem?) -> Unit {

    /**
     * remember keyed on alpha keeps the same AmountItemAlpha across recompositions until alpha
     * changes, so graphicsLayer is not handed a new block each time.
     */
    @Composable
    override fun invoke(item: DashboardProductAmountItem?) {
        // A null item or null value emits nothing.
        item?.value?.also {
            // Amounts longer than 7 characters shrink to smaller target sizes
            val shouldBigIndex = it.amount.amount?.length?.let { length -> length > 7 } ?: false
            // Each copy replaces only the size of its part, so the other fields of the amount data
            // pass through unchanged. The targets are 20/26/20 for currency/amount/decimal when
            // the amount string is over seven characters (for example "1234567.8" has nine), and
            // 24/34/24 otherwise, including when the amount string is null.
            GFAmountViewColored(
                modifier = Modifier
                    .layoutId("amountItemValue")
                    .graphicsLayer(remember(alpha) { AmountItemAlpha(alpha) }),
                data = it.copy(
                    currency = it.currency.copy(
                        size = interpolate(
                            start = it.currency.size,
                            stop = if (shouldBigIndex) 20 else 24,
                            fraction = fraction
                        )
                    ),
                    amount = it.amount.copy(
                        size = interpolate(
                            start = it.amount.size,
                            stop = if (shouldBigIndex) 26 else 34,
                            fraction = fraction
                        )
                    ),
                    decimal = it.decimal.copy(
                        size = interpolate(
                            start = it.decimal.size,
                            stop = if (shouldBigIndex) 20 else 24,
                            fraction = fraction
                        )
                    ),
                ),
                fontWeight = FontWeight.SemiBold,
                color = GFComposeColor.amountColor
            )
        }
    }
}
