/*
 * Holds the single required ProductDetailExtra navigation argument for the retail product fragment
 * and moves it into and out of a Bundle or a SavedStateHandle under the key "artisanProductExtra".
 * The two writers store the value as Parcelable when the class implements Parcelable, otherwise as
 * Serializable, and throw UnsupportedOperationException if it is neither. The two readers accept
 * either storage form. They throw IllegalArgumentException when the key is absent or maps to null,
 * so a value written by one side reads back under the same key.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra
import java.io.Serializable

data class ArtisanRetailProductFragmentArgs(
    val artisanProductExtra: ProductDetailExtra,
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a class implementing both is always written
     * with putParcelable.
     */
    fun toBundle() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
            putParcelable("artisanProductExtra", artisanProductExtra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
            putSerializable("artisanProductExtra", artisanProductExtra as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${ProductDetailExtra::class.java.getName()} must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
    }

    /**
     * Follows the same key and the same type order as toBundle, but fills a SavedStateHandle, for
     * code that reads arguments from a handle instead of a Bundle.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
            set("artisanProductExtra", artisanProductExtra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
            set("artisanProductExtra", artisanProductExtra as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${ProductDetailExtra::class.java.getName()} must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtisanRetailProductFragmentArgs {
            // The class loader is set before reading so that a parceled ProductDetailExtra can be
            // unmarshalled with this module's classes.
            bundle.classLoader = ArtisanRetailProductFragmentArgs::class.java.classLoader
            val __artisanProductExtra : ProductDetailExtra?
            if (bundle.containsKey("artisanProductExtra")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
                    // Both storage forms are read with a plain get and a cast, so a stored value
                    // of another type fails here with ClassCastException.
                    __artisanProductExtra = bundle.get("artisanProductExtra") as ProductDetailExtra?
                } else {
                    throw UnsupportedOperationException(
                            "${ProductDetailExtra::class.java.getName()} must implement Parcelable or " +
                                    "Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected separately from a missing key, so the
                // two cases fail with different messages.
                if (__artisanProductExtra == null) {
                    throw IllegalArgumentException("Argument \"artisanProductExtra\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"artisanProductExtra\" is missing and does not have an android:defaultValue")
            }
            return ArtisanRetailProductFragmentArgs(__artisanProductExtra)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ArtisanRetailProductFragmentArgs {
            val __artisanProductExtra : ProductDetailExtra?
            if (savedStateHandle.contains("artisanProductExtra")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
                    // The typed get operator takes its element type from the declared variable.
                    // Presence was already checked, so null here means an explicit null was
                    // stored.
                    __artisanProductExtra = savedStateHandle["artisanProductExtra"]
                } else {
                    throw UnsupportedOperationException(
                            "${ProductDetailExtra::class.java.getName()} must implement Parcelable or " +
                                    "Serializable or must be an Enum."
                    )
                }
                if (__artisanProductExtra == null) {
                    throw IllegalArgumentException(
                        "Argument \"artisanProductExtra\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"artisanProductExtra\" is missing and does not have an android:defaultValue")
            }
            return ArtisanRetailProductFragmentArgs(__artisanProductExtra)
        }
    }
}
