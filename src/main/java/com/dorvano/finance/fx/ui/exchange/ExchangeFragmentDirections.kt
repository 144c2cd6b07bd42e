/*
 * Routes the exchange screen's navigation to three actions of NavigationFxDirections, each method
 * returning the NavDirections built there with its arguments passed through unchanged.
 */
package com.dorvano.finance.fx.ui.exchange

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.fx.NavigationFxDirections
import com.dorvano.finance.fx.domain.model.ExchangeResultModel

@StabilityInferred(parameters = 1)
class ExchangeFragmentDirections {
    companion object {
        fun actionToMessageDialog(title: String, content: String): NavDirections =
                NavigationFxDirections.actionToMessageDialog(title, content)

        fun actionToExchangeResult(result: ExchangeResultModel): NavDirections =
                NavigationFxDirections.actionToExchangeResult(result)

        /**
         * source is optional and is passed on as null when a caller leaves it out.
         */
        fun actionToRatesOverviewFragment(source: String? = null): NavDirections =
                NavigationFxDirections.actionToRatesOverviewFragment(source)
    }
}
