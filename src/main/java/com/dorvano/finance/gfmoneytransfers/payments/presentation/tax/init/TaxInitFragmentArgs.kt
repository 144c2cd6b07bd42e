/*
 * Holds two optional string arguments, source and taxId, and moves them into and out of a Bundle
 * or a SavedStateHandle under the keys "source" and "taxId". Each to-method has a matching static
 * from-method that reads the same keys, so a round trip gives back an equal data class. A key that
 * is absent reads back as null, the same value the constructor uses by default.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class TaxInitFragmentArgs(
    public val source: String? = null,
    public val taxId: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putString also stores null, so after toBundle both keys are present even when their values
    // are null.
    result.putString("source", this.source)
    result.putString("taxId", this.taxId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    result.set("taxId", this.taxId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TaxInitFragmentArgs {
      bundle.classLoader = TaxInitFragmentArgs::class.java.classLoader
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      val __taxId : String?
      if (bundle.containsKey("taxId")) {
        __taxId = bundle.getString("taxId")
      } else {
        __taxId = null
      }
      return TaxInitFragmentArgs(__source, __taxId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaxInitFragmentArgs {
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      val __taxId : String?
      if (savedStateHandle.contains("taxId")) {
        __taxId = savedStateHandle["taxId"]
      } else {
        __taxId = null
      }
      return TaxInitFragmentArgs(__source, __taxId)
    }
  }
}
