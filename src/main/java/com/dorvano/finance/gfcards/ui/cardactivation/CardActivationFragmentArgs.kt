/*
 * Carries four optional navigation arguments for the card activation screen and converts them to
 * and from a Bundle or a SavedStateHandle. The four writers and four readers use the same string
 * keys, so renaming a key on one side only breaks the round trip. Any key that is absent falls
 * back to the constructor defaults: null for the three strings and false for deliverAndActivate.
 */
package com.dorvano.finance.gfcards.ui.cardactivation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class CardActivationFragmentArgs(
  public val barcodeNumber: String? = null,
  public val orderProductType: String? = null,
  public val deliverAndActivate: Boolean = false,
  public val orderId: String? = null,
) : NavArgs {
  /**
   * Writes every field, including nulls, so fromBundle finds all four keys present afterwards.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("barcodeNumber", this.barcodeNumber)
    result.putString("orderProductType", this.orderProductType)
    result.putBoolean("deliverAndActivate", this.deliverAndActivate)
    result.putString("orderId", this.orderId)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle reads back the same four values.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("barcodeNumber", this.barcodeNumber)
    result.set("orderProductType", this.orderProductType)
    result.set("deliverAndActivate", this.deliverAndActivate)
    result.set("orderId", this.orderId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardActivationFragmentArgs {
      // Sets the loader the bundle uses when it unparcels values, before any get call reads from
      // it.
      bundle.setClassLoader(CardActivationFragmentArgs::class.java.classLoader)
      val __barcodeNumber : String?
      if (bundle.containsKey("barcodeNumber")) {
        // A key that is present but holds null yields null, the same result as a missing key.
        __barcodeNumber = bundle.getString("barcodeNumber")
      } else {
        __barcodeNumber = null
      }
      val __orderProductType : String?
      if (bundle.containsKey("orderProductType")) {
        __orderProductType = bundle.getString("orderProductType")
      } else {
        __orderProductType = null
      }
      val __deliverAndActivate : Boolean
      // The boolean is read only when its key exists; otherwise the default false is used,
      // matching the constructor default.
      if (bundle.containsKey("deliverAndActivate")) {
        __deliverAndActivate = bundle.getBoolean("deliverAndActivate")
      } else {
        __deliverAndActivate = false
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      return CardActivationFragmentArgs(__barcodeNumber, __orderProductType, __deliverAndActivate,
          __orderId)
    }

    /**
     * Reads the same keys as fromBundle but from a SavedStateHandle; CardActivationViewModel
     * builds its args through this path.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardActivationFragmentArgs
        {
      val __barcodeNumber : String?
      if (savedStateHandle.contains("barcodeNumber")) {
        __barcodeNumber = savedStateHandle["barcodeNumber"]
      } else {
        __barcodeNumber = null
      }
      val __orderProductType : String?
      if (savedStateHandle.contains("orderProductType")) {
        __orderProductType = savedStateHandle["orderProductType"]
      } else {
        __orderProductType = null
      }
      // This value is nullable because the handle's get returns a nullable value. A present key
      // holding null is rejected below rather than mapped to false. For example,
      // "deliverAndActivate" set to null throws, while a missing key gives false.
      val __deliverAndActivate : Boolean?
      if (savedStateHandle.contains("deliverAndActivate")) {
        __deliverAndActivate = savedStateHandle["deliverAndActivate"]
        if (__deliverAndActivate == null) {
          throw IllegalArgumentException("Argument \"deliverAndActivate\" of type boolean does not support null values")
        }
      } else {
        // Same default as the constructor, so an empty handle gives
        // CardActivationFragmentArgs(null, null, false, null).
        __deliverAndActivate = false
      }
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
      } else {
        __orderId = null
      }
      return CardActivationFragmentArgs(__barcodeNumber, __orderProductType, __deliverAndActivate,
          __orderId)
    }
  }
}
