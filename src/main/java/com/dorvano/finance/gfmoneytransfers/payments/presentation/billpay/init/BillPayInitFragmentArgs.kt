/*
 * Holds the four navigation arguments of the bill pay start screen. It converts them to and from a
 * Bundle and a SavedStateHandle, using the same string keys in both directions. A missing key
 * falls back to the constructor default: companyId and source null, isAutoPayment false,
 * isRadioShow true. Reading from a SavedStateHandle rejects a null stored under either boolean
 * key, while the nullable strings accept it.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults apply both when the class is built directly and when a key is missing on read.
 */
data class BillPayInitFragmentArgs(
  val companyId: String? = null,
  val isAutoPayment: Boolean = false,
  val isRadioShow: Boolean = true,
  val source: String? = null
) : NavArgs {
  /**
   * Every key is written, even when its value is null, so fromBundle finds the string keys present
   * and reads null back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("companyId", this.companyId)
    result.putBoolean("isAutoPayment", this.isAutoPayment)
    result.putBoolean("isRadioShow", this.isRadioShow)
    result.putString("source", this.source)
    return result
  }

  /**
   * Uses the same keys as toBundle, so either form reads back into an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("companyId", this.companyId)
    result.set("isAutoPayment", this.isAutoPayment)
    result.set("isRadioShow", this.isRadioShow)
    result.set("source", this.source)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillPayInitFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = BillPayInitFragmentArgs::class.java.classLoader
      val __companyId : String?
      if (bundle.containsKey("companyId")) {
        __companyId = bundle.getString("companyId")
      } else {
        __companyId = null
      }
      val __isAutoPayment : Boolean
      if (bundle.containsKey("isAutoPayment")) {
        __isAutoPayment = bundle.getBoolean("isAutoPayment")
      } else {
        __isAutoPayment = false
      }
      val __isRadioShow : Boolean
      // The containsKey check matters here because getBoolean returns false for a missing key, so
      // a bundle without "isRadioShow" would otherwise yield false instead of the default true.
      if (bundle.containsKey("isRadioShow")) {
        __isRadioShow = bundle.getBoolean("isRadioShow")
      } else {
        __isRadioShow = true
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      return BillPayInitFragmentArgs(__companyId, __isAutoPayment, __isRadioShow, __source)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillPayInitFragmentArgs {
      val __companyId : String?
      if (savedStateHandle.contains("companyId")) {
        __companyId = savedStateHandle["companyId"]
      } else {
        __companyId = null
      }
      // This is nullable because a present key can still map to null, and that case throws below
      // instead of falling back to the default.
      val __isAutoPayment : Boolean?
      if (savedStateHandle.contains("isAutoPayment")) {
        __isAutoPayment = savedStateHandle["isAutoPayment"]
        // For example, a handle holding "isAutoPayment" mapped to null throws here, while a handle
        // without the key gives false.
        if (__isAutoPayment == null) {
          throw IllegalArgumentException("Argument \"isAutoPayment\" of type boolean does not support null values")
        }
      } else {
        __isAutoPayment = false
      }
      val __isRadioShow : Boolean?
      if (savedStateHandle.contains("isRadioShow")) {
        __isRadioShow = savedStateHandle["isRadioShow"]
        if (__isRadioShow == null) {
          throw IllegalArgumentException("Argument \"isRadioShow\" of type boolean does not support null values")
        }
      } else {
        __isRadioShow = true
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        // A stored null is kept as null because source is nullable, and companyId is handled the
        // same way.
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      return BillPayInitFragmentArgs(__companyId, __isAutoPayment, __isRadioShow, __source)
    }
  }
}
