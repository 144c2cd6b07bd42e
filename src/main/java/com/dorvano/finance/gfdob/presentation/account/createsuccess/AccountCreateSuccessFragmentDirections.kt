/*
 * Builds the navigation directions for leaving the account-creation success screen. There are two
 * actions: one carries no arguments, and the other carries an optional deeplink Uri. Callers get
 * both through the companion's factory functions. ActionToBnplFragment packs its deeplink into a
 * new Bundle each time arguments is read.
 */
package com.dorvano.finance.gfdob.presentation.account.createsuccess

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R
import java.io.Serializable

class AccountCreateSuccessFragmentDirections private constructor() {
  public companion object {
    public fun actionAccountCreateSuccessFragmentToWorkingStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountCreateSuccessFragment_to_workingStatusFragment)

    public fun actionToBnplFragment(
      deeplink: Uri?,
    ): NavDirections = ActionToBnplFragment(deeplink)
  }

  public data class ActionToBnplFragment(
    public val deeplink: Uri?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_bnpl_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // On Android, Uri implements Parcelable, so the first branch is taken and the other two
        // are not. A null deeplink is still stored, as null, under the "deeplink" key.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("deeplink", this.deeplink as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("deeplink", this.deeplink as Serializable?)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
