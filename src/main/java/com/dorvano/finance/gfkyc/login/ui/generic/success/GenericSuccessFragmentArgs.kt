/*
 * Carries the navigation arguments for GenericSuccessFragment: one optional flowType string stored
 * under the key "flowType". It converts to and from both a Bundle and a SavedStateHandle, so
 * either source gives the same object.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GenericSuccessFragmentArgs(
  val flowType: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("flowType", this.flowType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["flowType"] = this.flowType
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GenericSuccessFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(GenericSuccessFragmentArgs::class.java.classLoader)
      val __flowType : String?
      if (bundle.containsKey("flowType")) {
        __flowType = bundle.getString("flowType")
      } else {
        __flowType = null
      }
      return GenericSuccessFragmentArgs(__flowType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenericSuccessFragmentArgs {
      val __flowType : String?
      if (savedStateHandle.contains("flowType")) {
        __flowType = savedStateHandle["flowType"]
      } else {
        __flowType = null
      }
      return GenericSuccessFragmentArgs(__flowType)
    }
  }
}
