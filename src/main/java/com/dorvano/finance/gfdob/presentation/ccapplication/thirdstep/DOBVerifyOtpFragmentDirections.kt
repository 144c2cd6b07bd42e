/*
 * Builds the navigation actions that start from the OTP verification screen. One action goes to
 * the working-status screen with no arguments, and one goes to the BNPL screen carrying an
 * optional deeplink Uri. Callers use the companion functions, each of which returns NavDirections
 * that pair an R.id action id with its argument Bundle.
 */
package com.dorvano.finance.gfdob.presentation.ccapplication.thirdstep

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R
import java.io.Serializable

/**
 * The private constructor means instances are never created; only the nested class and the
 * companion are used.
 */
class DOBVerifyOtpFragmentDirections private constructor() {
  data class ActionToBnplFragment(
    val deeplink: Uri?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_bnpl_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Uri implements Parcelable, so the first branch is the one taken, and a null deeplink is
        // still written under the key deeplink.
        if(Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("deeplink", this.deeplink as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("deeplink", this.deeplink as Serializable?)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun toWorkingStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_DOBVerifyOtpFragment_to_workingStatusFragment)

    public fun toBnplFragment(deeplink: Uri?): NavDirections = ActionToBnplFragment(deeplink)
  }
}
