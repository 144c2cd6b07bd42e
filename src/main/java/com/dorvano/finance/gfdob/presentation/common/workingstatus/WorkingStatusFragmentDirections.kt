/*
 * Builds the navigation action that goes from the working-status screen to the income screen. The
 * optional `showAsRoot` string is packed into the arguments Bundle that the navigation library
 * passes to the destination.
 */
package com.dorvano.finance.gfdob.presentation.common.workingstatus

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class WorkingStatusFragmentDirections private constructor() {
  public data class ActionWorkingStatusFragmentToIncomeFragment(
    public val showAsRoot: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_workingStatusFragment_to_incomeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null `showAsRoot` is still written under the "showAsRoot" key, as a null value.
        result.putString("showAsRoot", this.showAsRoot)
        return result
      }
  }

  public companion object {
    public fun actionWorkingStatusFragmentToIncomeFragment(showAsRoot: String? = null): NavDirections =
        ActionWorkingStatusFragmentToIncomeFragment(showAsRoot)
  }
}
