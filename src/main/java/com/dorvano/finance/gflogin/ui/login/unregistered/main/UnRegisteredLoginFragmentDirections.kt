/*
 * Builds the navigation action from the unregistered login screen to the unregistered SMS OTP
 * screen. The companion factory wraps the phone number and identification number in the data
 * class, which hands the navigation library an action id and a Bundle, and the destination must
 * read the values back under the same keys.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.main

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.dorvano.finance.gflogin.R

class UnRegisteredLoginFragmentDirections {
  data class ActionUnRegisteredLoginFragmentToUnRegisteredSmsOtpFragment(
    public val phoneNumber: String,
    public val identificationNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_unRegisteredLoginFragment_to_unRegisteredSmsOtpFragment

    /**
     * Each read builds a new Bundle, so changing the returned one leaves the stored values alone.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("identificationNumber", this.identificationNumber)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToUnRegisteredSmsOtpFragment(phoneNumber: String,
        identificationNumber: String): NavDirections =
        ActionUnRegisteredLoginFragmentToUnRegisteredSmsOtpFragment(phoneNumber,
        identificationNumber)
  }
}
