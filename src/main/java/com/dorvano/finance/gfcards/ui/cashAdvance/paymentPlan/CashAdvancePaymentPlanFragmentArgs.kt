/*
 * Carries the one optional requestId navigation argument for the payment plan screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "requestId". Both readers give null
 * when the key is absent, so a screen opened without the argument still gets an args object.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CashAdvancePaymentPlanFragmentArgs(
  /**
   * Argument for passing requestId that is used to get payment info
   */
  public val requestId: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    // The key is always written, even when requestId is null, so fromBundle on this result finds
    // the key and reads back null.
    val __result = Bundle()
    __result.putString("requestId", this.requestId)
    return __result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["requestId"] = this.requestId
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CashAdvancePaymentPlanFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = CashAdvancePaymentPlanFragmentArgs::class.java.classLoader
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
      } else {
        __requestId = null
      }
      return CashAdvancePaymentPlanFragmentArgs(__requestId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashAdvancePaymentPlanFragmentArgs {
      val __requestId : String?
      if (savedStateHandle.contains("requestId")) {
        __requestId = savedStateHandle["requestId"]
      } else {
        __requestId = null
      }
      return CashAdvancePaymentPlanFragmentArgs(__requestId)
    }
  }
}
