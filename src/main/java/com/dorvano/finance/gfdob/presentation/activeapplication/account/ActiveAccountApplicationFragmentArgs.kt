/*
 * Converts one required string navigation argument, requestedProductType, between a typed object
 * and either a Bundle or a SavedStateHandle. The to-methods write it under the key
 * "requestedProductType", and the from-methods read it back from that same key, so the four
 * literals must stay identical. Both readers throw IllegalArgumentException when the key is absent
 * or holds null, so every instance they build carries a non-null string.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActiveAccountApplicationFragmentArgs(
  val requestedProductType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestedProductType", this.requestedProductType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestedProductType", this.requestedProductType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActiveAccountApplicationFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = ActiveAccountApplicationFragmentArgs::class.java.classLoader
      // Declared nullable because getString returns String?; after the null check below, Kotlin
      // treats it as String for the constructor.
      val __requestedProductType : String?
      if (bundle.containsKey("requestedProductType")) {
        __requestedProductType = bundle.getString("requestedProductType")
        if (__requestedProductType == null) {
          throw IllegalArgumentException("Argument \"requestedProductType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestedProductType\" is missing and does not have an android:defaultValue")
      }
      return ActiveAccountApplicationFragmentArgs(__requestedProductType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ActiveAccountApplicationFragmentArgs {
      val __requestedProductType : String?
      if (savedStateHandle.contains("requestedProductType")) {
        __requestedProductType = savedStateHandle["requestedProductType"]
        if (__requestedProductType == null) {
          throw IllegalArgumentException("Argument \"requestedProductType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestedProductType\" is missing and does not have an android:defaultValue")
      }
      return ActiveAccountApplicationFragmentArgs(__requestedProductType)
    }
  }
}
