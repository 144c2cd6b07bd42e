/*
 * Exposes the digital statement graph's global action, so this screen navigates through
 * NavigationDigitalStatementDirections.actionGlobal.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationDigitalStatementDirections

class DigitalStatementFragmentDirections {
    companion object {
        fun actionGlobal(): NavDirections = NavigationDigitalStatementDirections.actionGlobal()
    }
}
