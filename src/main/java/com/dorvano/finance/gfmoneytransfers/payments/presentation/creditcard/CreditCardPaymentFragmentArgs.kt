/*
 * Holds the single optional source argument of the credit card payment screen and converts it to
 * and from a Bundle or a SavedStateHandle, always under the key "source".
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class CreditCardPaymentFragmentArgs(
  public val source: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when source is null, so fromBundle finds it later and reads back
    // null, the same result as a missing key.
    result.putString("source", this.source)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): CreditCardPaymentFragmentArgs {
      // Sets this class's loader on the bundle before anything is read from it.
      bundle.setClassLoader(CreditCardPaymentFragmentArgs::class.java.classLoader)
      // A missing key and a stored null both produce an args object whose source is null.
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      return CreditCardPaymentFragmentArgs(__source)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditCardPaymentFragmentArgs {
      // This mirrors fromBundle, so values written by toSavedStateHandle read back unchanged.
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      return CreditCardPaymentFragmentArgs(__source)
    }
  }
}
