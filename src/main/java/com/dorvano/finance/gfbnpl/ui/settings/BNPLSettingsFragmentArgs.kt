/*
 * Converts the settings screen's single optional argument, an account number, between this data
 * class and the two containers navigation uses, a Bundle and a SavedStateHandle. Both writers
 * store it under the key "accountNumber", and both readers fall back to null when that key is
 * absent, which matches the constructor default.
 */
package com.dorvano.finance.gfbnpl.ui.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BNPLSettingsFragmentArgs(
  val accountNumber: String? = null,
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  @Suppress("CyclomaticComplexMethod")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountNumber", this.accountNumber)
    return result
  }

  companion object {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): BNPLSettingsFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = BNPLSettingsFragmentArgs::class.java.classLoader
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
      } else {
        __accountNumber = null
      }
      return BNPLSettingsFragmentArgs(__accountNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BNPLSettingsFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        // A key that is present but holds null also yields null.
        __accountNumber = savedStateHandle["accountNumber"]
      } else {
        __accountNumber = null
      }
      return BNPLSettingsFragmentArgs(__accountNumber)
    }
  }
}
