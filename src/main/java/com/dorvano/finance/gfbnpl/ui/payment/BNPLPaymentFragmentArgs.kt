/*
 * Carries the payment screen's navigation arguments, a closure flag and an optional selected
 * amount, in both directions through a Bundle or a SavedStateHandle. Each path writes and reads
 * the same two keys, "isClosure" and "selectedAmount". A missing key falls back to the constructor
 * defaults, false and null.
 */
package com.dorvano.finance.gfbnpl.ui.payment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@SuppressLint("Range")
@StabilityInferred(parameters = 1)
data class BNPLPaymentFragmentArgs(
  val isClosure: Boolean = false,
  val selectedAmount: String? = null,
) : NavArgs {
  /**
   * The keys written here are the ones fromBundle looks up, so renaming one side alone would
   * silently restore the default on read.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isClosure", this.isClosure)
    result.putString("selectedAmount", this.selectedAmount)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isClosure", this.isClosure)
    result.set("selectedAmount", this.selectedAmount)
    return result
  }

  public companion object {
    @JvmStatic
    @SuppressLint("BundleDeserializationCheck")
    public fun fromBundle(bundle: Bundle): BNPLPaymentFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = BNPLPaymentFragmentArgs::class.java.classLoader
      val _isClosure : Boolean
      // Bundle.getBoolean also returns false for a missing key, but the explicit branch keeps the
      // default in line with the constructor.
      if (bundle.containsKey("isClosure")) {
        _isClosure = bundle.getBoolean("isClosure")
      } else {
        _isClosure = false
      }
      val _selectedAmount : String?
      if (bundle.containsKey("selectedAmount")) {
        _selectedAmount = bundle.getString("selectedAmount")
      } else {
        _selectedAmount = null
      }
      return BNPLPaymentFragmentArgs(_isClosure, _selectedAmount)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BNPLPaymentFragmentArgs {
      // The nullable local lets a stored null be detected before it reaches the non-null isClosure
      // parameter.
      val _isClosure : Boolean?
      if (savedStateHandle.contains("isClosure")) {
        _isClosure = savedStateHandle["isClosure"]
        if (_isClosure == null) {
          // A present key mapped to null is rejected rather than treated as false, because a
          // boolean argument cannot hold null.
          throw IllegalArgumentException("Argument \"isClosure\" of type boolean does not support null values")
        }
      } else {
        _isClosure = false
      }
      val _selectedAmount : String?
      if (savedStateHandle.contains("selectedAmount")) {
        // A stored null is allowed here and gives the same result as a missing key.
        _selectedAmount = savedStateHandle["selectedAmount"]
      } else {
        _selectedAmount = null
      }
      return BNPLPaymentFragmentArgs(_isClosure, _selectedAmount)
    }
  }
}
