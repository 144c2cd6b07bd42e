/*
 * Holds the single required productType navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle, always under the same key.
 */
package com.dorvano.finance.gfdob.presentation.active

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActiveApplicationFragmentArgs(
  val productType: String
) : NavArgs {
  /**
   * Writing with toBundle and reading back with fromBundle gives an equal instance, because both
   * use the productType key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productType", this.productType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productType", this.productType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActiveApplicationFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // module's classes.
      bundle.setClassLoader(ActiveApplicationFragmentArgs::class.java.classLoader)
      // Both factories reject a missing key and a key that holds null, each with its own
      // IllegalArgumentException, so a built instance always has a non-null productType.
      val __productType : String?
      if (bundle.containsKey("productType")) {
        __productType = bundle.getString("productType")
        if (__productType == null) {
          throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
      }
      return ActiveApplicationFragmentArgs(__productType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActiveApplicationFragmentArgs {
      val __productType : String?
      if (savedStateHandle.contains("productType")) {
        __productType = savedStateHandle["productType"]
        if (__productType == null) {
          throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
      }
      return ActiveApplicationFragmentArgs(__productType)
    }
  }
}
