package com.dorvano.finance.fx

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.fx.domain.model.ExchangeResultModel

/**
 * The graph's global actions. Each action carries its arguments in a bundle under the argument
 * names.
 */
class NavigationFxDirections private constructor() {

    private class Action(
        override val actionId: Int,
        override val arguments: Bundle,
    ) : NavDirections

    companion object {
        fun actionToRatesOverviewFragment(source: String? = null): NavDirections =
            Action(R.id.action_to_ratesOverviewFragment, bundleOf("source" to source))

        fun actionToFxSuccessFragment(result: ExchangeResultModel): NavDirections =
            Action(R.id.action_to_fxSuccessFragment, bundleOf("result" to result))
    }
}
