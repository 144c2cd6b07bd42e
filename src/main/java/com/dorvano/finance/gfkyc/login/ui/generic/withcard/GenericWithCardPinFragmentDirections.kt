/*
 * Builds the navigation action from the with-card PIN fragment to the SIM card unblock success
 * destination, and packs an optional flowType string into its argument Bundle.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withcard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class GenericWithCardPinFragmentDirections private constructor() {
  data class ActionSimCardUnblockWithCardPinFragmentToSimCardUnblockSuccessFragment(
    val flowType: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_simCardUnblockWithCardPinFragment_to_simCardUnblockSuccessFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        // The getter builds a new Bundle on each read. A null flowType is still stored under the
        // "flowType" key as a null string.
        putString("flowType", this@ActionSimCardUnblockWithCardPinFragmentToSimCardUnblockSuccessFragment.flowType)
      }
  }

  companion object {
    fun actionSimCardUnblockWithCardPinFragmentToSimCardUnblockSuccessFragment(flowType: String? = null): NavDirections =
        ActionSimCardUnblockWithCardPinFragmentToSimCardUnblockSuccessFragment(flowType)
  }
}
