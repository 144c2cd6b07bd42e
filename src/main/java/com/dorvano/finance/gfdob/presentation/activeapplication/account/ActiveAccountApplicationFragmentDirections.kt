/*
 * Provides the only navigation action from the active-account-application screen, to the
 * working-status screen, as NavDirections carrying no arguments; the private constructor leaves
 * just the companion factory.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class ActiveAccountApplicationFragmentDirections private constructor() {
  companion object {
    fun actionToWorkingStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.activeAccountApplicationFragment_to_workingStatusFragment)
  }
}
