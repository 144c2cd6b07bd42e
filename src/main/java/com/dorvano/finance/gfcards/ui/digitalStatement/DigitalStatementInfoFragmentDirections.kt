/*
 * Like DigitalStatementFragmentDirections, this returns the graph-level actionGlobal, so both
 * screens use the same global action.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationDigitalStatementDirections

class DigitalStatementInfoFragmentDirections {
    companion object {
        fun actionGlobal(): NavDirections = NavigationDigitalStatementDirections.actionGlobal()
    }
}
