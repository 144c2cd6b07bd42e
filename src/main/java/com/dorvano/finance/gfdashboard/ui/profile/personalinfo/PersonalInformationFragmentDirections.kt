/*
 * Supplies the navigation request from the personal information screen to the email addresses
 * screen. It carries only an action id and no arguments.
 */
package com.dorvano.finance.gfdashboard.ui.profile.personalinfo

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R

@StabilityInferred(parameters = 1)
class PersonalInformationFragmentDirections {
  public companion object {
    public fun actionToMyEmailAddressesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalInformationFragment_to_myEmailAddressesFragment)
  }
}
