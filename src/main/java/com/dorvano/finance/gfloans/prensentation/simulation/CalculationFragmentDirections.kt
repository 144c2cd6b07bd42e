/*
 * Supplies the navigation directions for leaving the calculation screen; its one action carries no
 * arguments, so no bundle is attached.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R

class CalculationFragmentDirections {
    companion object {

        fun toRatesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanSimulationFragment_to_ratesFragment)
    }
}
