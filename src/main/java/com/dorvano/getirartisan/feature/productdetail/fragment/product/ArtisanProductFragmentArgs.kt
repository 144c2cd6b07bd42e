/*
 * Carries one required ProductDetailExtra between navigation destinations under the key
 * "artisanProductExtra", converting it to and from a Bundle or a SavedStateHandle. The writers,
 * toBundle and toSavedStateHandle, choose Parcelable or Serializable storage by checking at
 * runtime which interface ProductDetailExtra implements. The readers, fromBundle and
 * fromSavedStateHandle, read the same key back and throw IllegalArgumentException if it is absent
 * or null. If the type implements neither interface, every method throws
 * UnsupportedOperationException, so writer and reader must agree on both key and type.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra

data class ArtisanProductFragmentArgs(
  val artisanProductExtra: ProductDetailExtra
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is always stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
      result.putParcelable("artisanProductExtra", this.artisanProductExtra as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
      result.putSerializable("artisanProductExtra", this.artisanProductExtra as java.io.Serializable)
    } else {
      // The check is on the declared class, not on the instance, so this throws for every value
      // whenever ProductDetailExtra implements neither interface.
      throw UnsupportedOperationException(ProductDetailExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
      // The casts mirror the Bundle branches so that both writers accept and reject the same
      // types.
      result.set("artisanProductExtra", this.artisanProductExtra as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
      result.set("artisanProductExtra", this.artisanProductExtra as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(ProductDetailExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArtisanProductFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the stored ProductDetailExtra from this
      // class's loader when the value is read back.
      bundle.classLoader = ArtisanProductFragmentArgs::class.java.classLoader
      val __artisanProductExtra : ProductDetailExtra?
      if (bundle.containsKey("artisanProductExtra")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and is rejected by the
          // check below.
          __artisanProductExtra = bundle.get("artisanProductExtra") as ProductDetailExtra?
        } else {
          throw UnsupportedOperationException(ProductDetailExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__artisanProductExtra == null) {
          throw IllegalArgumentException("Argument \"artisanProductExtra\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on, so a missing key is an error.
        throw IllegalArgumentException("Required argument \"artisanProductExtra\" is missing and does not have an android:defaultValue")
      }
      return ArtisanProductFragmentArgs(__artisanProductExtra)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtisanProductFragmentArgs {
      val __artisanProductExtra : ProductDetailExtra?
      if (savedStateHandle.contains("artisanProductExtra")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
          __artisanProductExtra = savedStateHandle.get<ProductDetailExtra?>("artisanProductExtra")
        } else {
          throw UnsupportedOperationException(ProductDetailExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // contains() is also true for a key set explicitly to null, so null is checked separately.
        if (__artisanProductExtra == null) {
          throw IllegalArgumentException("Argument \"artisanProductExtra\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"artisanProductExtra\" is missing and does not have an android:defaultValue")
      }
      // The null check above smart-casts the value to non-null for the constructor.
      return ArtisanProductFragmentArgs(__artisanProductExtra)
    }
  }
}
