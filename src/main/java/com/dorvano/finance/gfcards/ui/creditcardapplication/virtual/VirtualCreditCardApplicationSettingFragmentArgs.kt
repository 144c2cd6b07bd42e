/*
 * Carries the optional fromFlow navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "fromFlow" key. Each from-method yields null when the key is
 * absent, so a null value survives a round trip.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VirtualCreditCardApplicationSettingFragmentArgs(
    val fromFlow: String? = null) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromFlow", this.fromFlow)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromFlow", this.fromFlow)
    return result
  }
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VirtualCreditCardApplicationSettingFragmentArgs {
      // The class loader is set before reading so the bundle unparcels with this class's loader.
      bundle.classLoader = VirtualCreditCardApplicationSettingFragmentArgs::class.java.classLoader
      val __fromFlow : String?
      if (bundle.containsKey("fromFlow")) {
        __fromFlow = bundle.getString("fromFlow")
      } else {
        __fromFlow = null
      }
      return VirtualCreditCardApplicationSettingFragmentArgs(__fromFlow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VirtualCreditCardApplicationSettingFragmentArgs {
      val __fromFlow : String?
      if (savedStateHandle.contains("fromFlow")) {
        __fromFlow = savedStateHandle["fromFlow"]
      } else {
        __fromFlow = null
      }
      return VirtualCreditCardApplicationSettingFragmentArgs(__fromFlow)
    }
  }
}
