/*
 * Offers a single argument-free action to the digital statement info screen, carrying only its
 * action id.
 */
package com.dorvano.finance.gfcards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationDigitalStatementDirections {
  public companion object {
    public fun actionDigitalStatementToInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_digitalStatement_to_info)
  }
}
