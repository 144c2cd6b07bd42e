/*
 * Carries the product detail screen's one required string argument, productType, between a Bundle,
 * a SavedStateHandle and a typed value. toBundle and toSavedStateHandle write it under the key
 * "productType", and the two companion readers read that key back. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so a missing argument fails when
 * the args are built rather than later.
 */
package com.dorvano.finance.gfdob.presentation.products.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProductDetailFragmentArgs(
  public val productType: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productType", this.productType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productType", this.productType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
      val __productType : String?
      if (bundle.containsKey("productType")) {
        __productType = bundle.getString("productType")
        if (__productType == null) {
          throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__productType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      val __productType : String?
      if (savedStateHandle.contains("productType")) {
        __productType = savedStateHandle["productType"]
        if (__productType == null) {
          throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__productType)
    }
  }
}
