/*
 * Wraps one required navigation argument, a ProductDetailExtra stored under "artisanProductExtra",
 * and converts it to and from a Bundle or a SavedStateHandle. The two from methods reject a
 * missing key or a null value with IllegalArgumentException. All four conversion methods throw
 * UnsupportedOperationException if ProductDetailExtra is neither Parcelable nor Serializable.
 * ArtisanProductDetailActivity reads its intent extras under the same key, so a Bundle from
 * toBundle can serve as those extras.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra
import java.io.Serializable

data class ArtisanProductDetailActivityArgs(
    val artisanProductExtra: ProductDetailExtra
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtisanProductDetailActivityArgs {
            // Points the bundle at the app's class loader so the stored ProductDetailExtra can be
            // unmarshalled; the default loader cannot find app classes.
            bundle.classLoader = ArtisanProductDetailActivityArgs::class.java.classLoader
            val __artisanProductExtra : ProductDetailExtra
            if (bundle.containsKey("artisanProductExtra")) {
                // This check depends only on the class, so for a Parcelable or Serializable
                // ProductDetailExtra only the key and null checks can fail. Example: a bundle
                // mapping the key to null throws the non-null IllegalArgumentException, and a
                // bundle without the key throws the missing-argument one below.
                if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java) || Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
                    __artisanProductExtra = bundle.get("artisanProductExtra") as ProductDetailExtra? ?: throw IllegalArgumentException("Argument \"artisanProductExtra\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ProductDetailExtra::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"artisanProductExtra\" is missing and does not have an android:defaultValue")
            }
            return ArtisanProductDetailActivityArgs(__artisanProductExtra)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ArtisanProductDetailActivityArgs {
            // Declared nullable because SavedStateHandle.get returns a nullable value; the null
            // check below lets Kotlin smart-cast it for the non-null constructor parameter.
            val __artisanProductExtra : ProductDetailExtra?
            if (savedStateHandle.contains("artisanProductExtra")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
                    __artisanProductExtra =
                        savedStateHandle.get<ProductDetailExtra?>("artisanProductExtra")

                    if (__artisanProductExtra == null) {
                        throw IllegalArgumentException("Argument \"artisanProductExtra\" is marked " +
                                "as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ProductDetailExtra::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"artisanProductExtra\" is " +
                        "missing and does not have an android:defaultValue")
            }
            return ArtisanProductDetailActivityArgs(__artisanProductExtra)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried first, so a class implementing both is stored with putParcelable;
        // the cast cannot fail once the check passes.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
            __result.putParcelable("artisanProductExtra", artisanProductExtra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
            __result.putSerializable("artisanProductExtra", artisanProductExtra as Serializable)
        } else {
            throw UnsupportedOperationException(ProductDetailExtra::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Same order and key as toBundle, so fromSavedStateHandle reads back exactly the value
        // stored here.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
            __result.set("artisanProductExtra", artisanProductExtra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
            __result.set("artisanProductExtra", artisanProductExtra as Serializable)
        } else {
            throw UnsupportedOperationException(ProductDetailExtra::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
