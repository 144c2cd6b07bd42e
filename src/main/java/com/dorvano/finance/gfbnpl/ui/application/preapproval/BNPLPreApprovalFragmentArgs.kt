/*
 * Holds the optional actionType argument for the pre-approval screen. It converts the argument to
 * and from a Bundle or a SavedStateHandle, always under the key "actionType".
 */
package com.dorvano.finance.gfbnpl.ui.application.preapproval

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BNPLPreApprovalFragmentArgs(
  val actionType: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("actionType", this.actionType)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("actionType", this.actionType)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BNPLPreApprovalFragmentArgs {
      // The class loader is set before any value is read, so the bundle unpacks with this module's
      // classes.
      bundle.classLoader = BNPLPreApprovalFragmentArgs::class.java.classLoader
      val __actionType : String?
      if (bundle.containsKey("actionType")) {
        __actionType = bundle.getString("actionType")
      } else {
        __actionType = null
      }
      return BNPLPreApprovalFragmentArgs(__actionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BNPLPreApprovalFragmentArgs {
      val __actionType : String?
      if (savedStateHandle.contains("actionType")) {
        __actionType = savedStateHandle["actionType"]
      } else {
        __actionType = null
      }
      return BNPLPreApprovalFragmentArgs(__actionType)
    }
  }
}
