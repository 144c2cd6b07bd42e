/*
 * Carries the single required accountNumber argument for the account settings screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the same "accountNumber" key, so
 * a value written by toBundle or toSavedStateHandle reads back through the matching from method.
 */
package com.dorvano.finance.gfacc.account.ui.accountsettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AccountSettingsFragmentArgs(
  public val accountNumber: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["accountNumber"] = this.accountNumber
    return result
  }

  /**
   * Equality and hashing depend on accountNumber alone, so two instances with the same number
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountSettingsFragmentArgs) return false
    if (accountNumber != other.accountNumber) return false
    return true
  }

  override fun hashCode(): Int {
    var result = accountNumber.hashCode()
    return result
  }

  override fun toString(): String {
    return "AccountSettingsFragmentArgs(accountNumber=${accountNumber})"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountSettingsFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(AccountSettingsFragmentArgs::class.java.classLoader)
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return AccountSettingsFragmentArgs(__accountNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AccountSettingsFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return AccountSettingsFragmentArgs(__accountNumber)
    }
  }
}
