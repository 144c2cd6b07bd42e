/*
 * Carries the two optional string arguments of the tax process screen and converts them to and
 * from a Bundle or a SavedStateHandle. Each writer and its matching reader use the same two keys,
 * "source" and "inputFieldValues". A value written by toBundle is therefore read back unchanged by
 * fromBundle, and one written by toSavedStateHandle is read back unchanged by
 * fromSavedStateHandle.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TaxProcessFragmentArgs(
  val source: String? = null,
  val inputFieldValues: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Both keys are written even when the value is null, so fromBundle finds the key and still
    // yields null.
    result.putString("source", this.source)
    result.putString("inputFieldValues", this.inputFieldValues)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    result.set("inputFieldValues", this.inputFieldValues)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaxProcessFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(TaxProcessFragmentArgs::class.java.classLoader)
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      val __inputFieldValues : String?
      if (bundle.containsKey("inputFieldValues")) {
        __inputFieldValues = bundle.getString("inputFieldValues")
      } else {
        __inputFieldValues = null
      }
      return TaxProcessFragmentArgs(__source, __inputFieldValues)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaxProcessFragmentArgs {
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      val __inputFieldValues : String?
      if (savedStateHandle.contains("inputFieldValues")) {
        __inputFieldValues = savedStateHandle["inputFieldValues"]
      } else {
        __inputFieldValues = null
      }
      return TaxProcessFragmentArgs(__source, __inputFieldValues)
    }
  }
}
