/*
 * Builds the navigation action from the GF-password unblock screen to the unblock success screen,
 * carrying an optional flow type in the argument Bundle. The constructor is private, so callers
 * get instances only from the companion factory.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class GenericWithGFPasswordFragmentDirections private constructor() {
  private data class ActionSimCardUnblockWithGFPasswordToSimCardUnblockSuccessFragment(
    val flowType: String? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_simCardUnblockWithGFPassword_to_simCardUnblockSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null flowType is still stored under the "flowType" key, as a null string.
        result.putString("flowType", this.flowType)
        return result
      }
  }

  companion object {
    fun actionSimCardUnblockWithGFPasswordToSimCardUnblockSuccessFragment(flowType: String? = null):
        NavDirections = ActionSimCardUnblockWithGFPasswordToSimCardUnblockSuccessFragment(flowType)
  }
}
