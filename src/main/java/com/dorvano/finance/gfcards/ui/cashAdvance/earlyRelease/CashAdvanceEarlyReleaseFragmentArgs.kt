/*
 * Holds the two optional string arguments of the early-release screen and converts them to and
 * from a Bundle and a SavedStateHandle under the keys "requestId" and "cashAdvanceId". Every
 * reader falls back to null when a key is absent, so writing with toBundle and reading back with
 * fromBundle gives an equal object.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CashAdvanceEarlyReleaseFragmentArgs(
  public val requestId: String? = null,
  public val cashAdvanceId: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Null ids are still written, so the key exists even when its value is null.
    result.putString("requestId", this.requestId)
    result.putString("cashAdvanceId", this.cashAdvanceId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestId", this.requestId)
    result.set("cashAdvanceId", this.cashAdvanceId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CashAdvanceEarlyReleaseFragmentArgs {
      // Sets the class loader before any value is read, so values are unpacked with this class's
      // loader.
      bundle.setClassLoader(CashAdvanceEarlyReleaseFragmentArgs::class.java.classLoader)
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
      } else {
        __requestId = null
      }
      val __cashAdvanceId : String?
      if (bundle.containsKey("cashAdvanceId")) {
        __cashAdvanceId = bundle.getString("cashAdvanceId")
      } else {
        __cashAdvanceId = null
      }
      return CashAdvanceEarlyReleaseFragmentArgs(
        requestId = __requestId,
        cashAdvanceId = __cashAdvanceId,
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashAdvanceEarlyReleaseFragmentArgs {
      val __requestId : String?
      if (savedStateHandle.contains("requestId")) {
        __requestId = savedStateHandle["requestId"]
      } else {
        __requestId = null
      }
      val __cashAdvanceId : String?
      if (savedStateHandle.contains("cashAdvanceId")) {
        __cashAdvanceId = savedStateHandle["cashAdvanceId"]
      } else {
        __cashAdvanceId = null
      }
      return CashAdvanceEarlyReleaseFragmentArgs(
        requestId = __requestId,
        cashAdvanceId = __cashAdvanceId,
      )
    }
  }
}
