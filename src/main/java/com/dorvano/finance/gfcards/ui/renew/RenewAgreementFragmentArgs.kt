/*
 * Carries the optional requestId argument and converts it to and from a Bundle or
 * SavedStateHandle, always under the key "requestId".
 */
package com.dorvano.finance.gfcards.ui.renew

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RenewAgreementFragmentArgs(

  val requestId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("requestId", this@RenewAgreementFragmentArgs.requestId)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("requestId", this@RenewAgreementFragmentArgs.requestId)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RenewAgreementFragmentArgs {
      // Sets the class loader before reading, so the bundle unpacks its contents with this class's
      // loader.
      bundle.setClassLoader(RenewAgreementFragmentArgs::class.java.classLoader)
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
      } else {
        __requestId = null
      }
      return RenewAgreementFragmentArgs(__requestId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RenewAgreementFragmentArgs {
      val __requestId : String?
      if (savedStateHandle.contains("requestId")) {
        __requestId = savedStateHandle["requestId"]
      } else {
        __requestId = null
      }
      return RenewAgreementFragmentArgs(__requestId)
    }
  }
}
