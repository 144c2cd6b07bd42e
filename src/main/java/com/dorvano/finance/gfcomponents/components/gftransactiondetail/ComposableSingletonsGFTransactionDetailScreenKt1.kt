/*
 * Holds one composable lambda that draws a fixed amount through GFAmountViewColored, split into
 * currency, integer and fraction parts in bold primary text. The lambda is an extension on
 * ColumnScope, so it can only run inside a Column's content, which is what makes
 * align(Alignment.CenterHorizontally) available under the Spacing.spacing4 top padding.
 */
package com.dorvano.finance.gfcomponents.components.gftransactiondetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

/**
 * Because this is an object, the lambda is built once and the same instance is returned on every
 * access.
 */
internal object ComposableSingletonsGFTransactionDetailScreenKt1 {
    // Sample amount shown centered at the top of the transaction detail screen
    val amountContent: @Composable ColumnScope.() -> Unit = {
        val modifier = Modifier
            .padding(top = Spacing.spacing4)
            .align(Alignment.CenterHorizontally)
        val currency = GFAmountItemViewData("₺", 24)
        val integerPart = GFAmountItemViewData("1234", 34)
        val fractionPart = GFAmountItemViewData("12", 24)
        GFAmountViewColored(
            modifier,
            GFAmountViewData(integerPart, fractionPart, currency, color = GFComposeColor.textPrimary),
            fontWeight = FontWeight.Bold
        )
    }
}
