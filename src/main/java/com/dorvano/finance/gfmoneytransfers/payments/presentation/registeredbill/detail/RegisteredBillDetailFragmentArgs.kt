/*
 * Carries the two optional string arguments of the registered bill detail destination. It converts
 * them to and from a Bundle or a SavedStateHandle under the keys "registeredBillId" and "source".
 * Both readers turn a missing key into null, so an empty Bundle gives args with both fields null.
 * Writing and then reading returns equal values, nulls included.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RegisteredBillDetailFragmentArgs(
  public val registeredBillId: String? = null,
  public val source: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putString stores the key even when the value is null, so fromBundle later finds the key and
    // reads back null.
    result.putString("registeredBillId", this.registeredBillId)
    result.putString("source", this.source)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("registeredBillId", this.registeredBillId)
    result.set("source", this.source)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegisteredBillDetailFragmentArgs {
      // The class loader is set before any key is read, so parcelled contents are unpacked with
      // this class's loader.
      bundle.setClassLoader(RegisteredBillDetailFragmentArgs::class.java.classLoader)
      val __registeredBillId : String?
      if (bundle.containsKey("registeredBillId")) {
        __registeredBillId = bundle.getString("registeredBillId")
      } else {
        __registeredBillId = null
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      return RegisteredBillDetailFragmentArgs(__registeredBillId, __source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisteredBillDetailFragmentArgs {
      val __registeredBillId : String?
      if (savedStateHandle.contains("registeredBillId")) {
        // The handle's indexed get returns the stored value without checking its type against
        // String?.
        __registeredBillId = savedStateHandle["registeredBillId"]
      } else {
        __registeredBillId = null
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      return RegisteredBillDetailFragmentArgs(__registeredBillId, __source)
    }
  }
}
