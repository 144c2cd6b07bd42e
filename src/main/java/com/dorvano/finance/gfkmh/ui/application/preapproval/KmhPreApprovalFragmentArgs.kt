/*
 * Carries the two optional navigation arguments of the pre-approval screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys actionType and accountNumber. Writers and
 * readers must use the same key strings, because a mismatch silently yields null instead of
 * failing.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class KmhPreApprovalFragmentArgs(
  public val actionType: String? = null,
  public val accountNumber: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Both keys are written even when the value is null, so the reading side finds the key and
    // still gets null.
    result.putString("actionType", this.actionType)
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("actionType", this.actionType)
    result.set("accountNumber", this.accountNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KmhPreApprovalFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = KmhPreApprovalFragmentArgs::class.java.classLoader
      val __actionType : String?
      if (bundle.containsKey("actionType")) {
        __actionType = bundle.getString("actionType")
      } else {
        __actionType = null
      }
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
      } else {
        __accountNumber = null
      }
      return KmhPreApprovalFragmentArgs(__actionType, __accountNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KmhPreApprovalFragmentArgs
        {
      val __actionType : String?
      if (savedStateHandle.contains("actionType")) {
        __actionType = savedStateHandle["actionType"]
      } else {
        __actionType = null
      }
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
      } else {
        __accountNumber = null
      }
      return KmhPreApprovalFragmentArgs(__actionType, __accountNumber)
    }
  }
}
