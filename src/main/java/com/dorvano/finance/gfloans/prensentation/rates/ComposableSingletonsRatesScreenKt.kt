/*
 * Holds fixed composable slot contents for a row in the rates screen: three show header labels
 * looked up by string key through stringLocalise and drawn with RatesHeaderText, and three draw
 * nothing. As object properties, each lambda is built once and shared wherever it is used.
 */
package com.dorvano.finance.gfloans.prensentation.rates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.base.stringLocalise

object ComposableSingletonsRatesScreenKt {

    val termLabelContent: @Composable RowScope.() -> Unit = {
        RatesHeaderText(stringLocalise("GF_LOANS_RATES_TERM_LABEL"))
    }

    val interestRateLabelContent: @Composable RowScope.() -> Unit = {
        RatesHeaderText(stringLocalise("GF_LOANS_RATES_INTEREST_RATE_LABEL"))
    }

    val loanFeeTitleContent: @Composable RowScope.() -> Unit = {
        RatesHeaderText(stringLocalise("GF_LOANS_RATES_LOAN_FEE_TITLE"))
    }

    val emptySlotFirst: @Composable RowScope.() -> Unit = {
        Unit
    }

    val emptySlotSecond: @Composable RowScope.() -> Unit = {
        Unit
    }

    val emptySlotThird: @Composable RowScope.() -> Unit = {
        Unit
    }
}
