/*
 * Builds the navigation actions that start from the rates overview. Each function forwards its
 * arguments unchanged to NavigationFxDirections, and the private constructor leaves only the
 * companion functions usable.
 */
package com.dorvano.finance.fx.ui.rates

import androidx.navigation.NavDirections
import com.dorvano.finance.fx.NavigationFxDirections
import com.dorvano.finance.fx.domain.model.ExchangeResultModel

public class RatesOverviewFragmentDirections private constructor() {
  public companion object {
    public fun actionToInfoDialog(title: String, content: String): NavDirections =
        NavigationFxDirections.actionToInfoDialog(title, content)

    public fun actionToExchangeResult(
      result: ExchangeResultModel,
    ): NavDirections = NavigationFxDirections.actionToExchangeResult(result)

    /**
     * The source defaults to null, which matches the default in RatesOverviewFragmentArgs.
     */
    public fun actionToRatesOverviewFragment(source: String? = null): NavDirections =
        NavigationFxDirections.actionToRatesOverviewFragment(source)
  }
}
