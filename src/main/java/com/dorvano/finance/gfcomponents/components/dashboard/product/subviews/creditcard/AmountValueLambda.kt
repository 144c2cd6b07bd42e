package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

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
 * scale drives how far each text size moves toward its target, and alpha fades the whole amount
 * view.
 */
internal class AmountValueLambda(
    private val scale: Float,
    private val alpha: Float
) {
    @Composable
    fun renderAmountValue(item: DashboardProductAmountItem?) {
        // Nothing is emitted when item or its amount is null.
        item?.value?.let {
            // Amounts longer than seven characters scale toward smaller text sizes
            val longAmount = (it.amount.amount?.length ?: 0) > 7
            // Sizes change only on copies, so item keeps its own values. Targets are 26/20/20 for
            // amount, currency and decimals when long, else 34/24/24. For example, an
            // eight-character amount text targets 26, while exactly seven keeps 34. A null
            // amount text counts as length 0.
            val viewData = it.copy(
                amount = it.amount.copy(
                    size = interpolate(
                        it.amount.size,
                        if (longAmount) 26 else 34,
                        scale
                    )
                ),
                currency = it.currency.copy(
                    size = interpolate(
                        it.currency.size,
                        if (longAmount) 20 else 24,
                        scale
                    )
                ),
                decimal = it.decimal.copy(
                    size = interpolate(
                        it.decimal.size,
                        if (longAmount) 20 else 24,
                        scale
                    )
                )
            )
            // The enclosing layout finds this child by its layoutId "amountItemValue", so renaming
            // it detaches the view from its placement.
            GFAmountViewColored(
                modifier = Modifier
                    .layoutId("amountItemValue")
                    .graphicsLayer(remember(alpha) { AmountAlphaLambda(alpha) }),
                data = viewData,
                color = GFComposeColor.textPrimaryInverted,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
