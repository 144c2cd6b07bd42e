/*
 * Holds the single optional addressFlowType string for the compose-map fragment and converts it to
 * and from a Bundle or a SavedStateHandle, using the same key for both.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GFAddAddressWithComposeMapFragmentArgs(val addressFlowType: String? = null):
  NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("addressFlowType", this.addressFlowType)
    return __result
  }

  /**
   * The value is set even when it is null, so the returned handle always contains the key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("addressFlowType", this.addressFlowType)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GFAddAddressWithComposeMapFragmentArgs {
      // The bundle gets this class's loader before any value is read from it.
      bundle.setClassLoader(GFAddAddressWithComposeMapFragmentArgs::class.java.classLoader)
      val __addressFlowType : String?
      if (bundle.containsKey("addressFlowType")) {
        __addressFlowType = bundle.getString("addressFlowType")
      } else {
        __addressFlowType = null
      }
      return GFAddAddressWithComposeMapFragmentArgs(__addressFlowType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GFAddAddressWithComposeMapFragmentArgs {
      val __addressFlowType : String?
      if (savedStateHandle.contains("addressFlowType")) {
        __addressFlowType = savedStateHandle["addressFlowType"]
      } else {
        __addressFlowType = null
      }
      return GFAddAddressWithComposeMapFragmentArgs(__addressFlowType)
    }
  }
}
