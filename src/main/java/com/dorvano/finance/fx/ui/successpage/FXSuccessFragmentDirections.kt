/*
 * Builds navigation actions for the success screen by handing each call to the shared
 * NavigationFxDirections, so callers get ready NavDirections objects.
 */
package com.dorvano.finance.fx.ui.successpage

import androidx.navigation.NavDirections
import com.dorvano.finance.fx.NavigationFxDirections
import com.dorvano.finance.fx.domain.model.ExchangeResultModel

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class FXSuccessFragmentDirections private constructor() {
    companion object {
        fun actionToInfoFragment(
            title: String,
            content: String,
        ): NavDirections = NavigationFxDirections.actionToInfoFragment(title, content)

        fun actionToFxSuccessFragment(result: ExchangeResultModel): NavDirections =
            NavigationFxDirections.toFxSuccessFragment(result)

        /**
         * When no source is given, null is passed on unchanged.
         */
        fun actionToRatesOverviewFragment(source: String? = null): NavDirections =
            NavigationFxDirections.actionToRatesOverviewFragment(source)
    }
}
