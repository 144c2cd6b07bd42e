/*
 * Holds the one optional infoType argument for the success screen. It converts that value to and
 * from a Bundle or a SavedStateHandle under the key "infoType". A missing key and a stored null
 * both come back as null, which matches the default.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailVerificationSuccessFragmentArgs(
  val infoType: String? = null,
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("infoType", this@EmailVerificationSuccessFragmentArgs.infoType)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    this["infoType"] = this@EmailVerificationSuccessFragmentArgs.infoType
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailVerificationSuccessFragmentArgs {
      // The bundle's class loader is set before any read, so that it is in place when values are
      // unpacked.
      bundle.setClassLoader(EmailVerificationSuccessFragmentArgs::class.java.classLoader)
      val __infoType : String?
      if (bundle.containsKey("infoType")) {
        __infoType = bundle.getString("infoType")
      } else {
        __infoType = null
      }
      return EmailVerificationSuccessFragmentArgs(__infoType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailVerificationSuccessFragmentArgs {
      // Mirrors fromBundle: an absent key gives null, and so does a present key that holds null.
      val __infoType : String?
      if (savedStateHandle.contains("infoType")) {
        __infoType = savedStateHandle["infoType"]
      } else {
        __infoType = null
      }
      return EmailVerificationSuccessFragmentArgs(__infoType)
    }
  }
}
