/*
 * Carries the four navigation arguments of the card confirmation screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both factories read the same four string keys. They throw
 * IllegalArgumentException when any of the three required keys is absent or holds null, and they
 * default the optional other limit to null. toBundle and toSavedStateHandle write all four keys
 * back, so the matching factory can read their output and rebuild an equal instance.
 */
package com.dorvano.finance.gfdob.presentation.cardconfirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every conversion below uses string keys spelled exactly like these property names, so renaming a
 * property without changing those literals breaks reading and writing.
 */
data class CreditCardConfirmationFragmentArgs(
    val titleKey: String,
    val detailKey: String,
    val creditCardLimit: String,
    val creditCardOtherLimit: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardConfirmationFragmentArgs {
            // Points the bundle at this class's loader before any value is read, the usual step
            // before unparcelling a Bundle received from elsewhere.
            bundle.classLoader = CreditCardConfirmationFragmentArgs::class.java.classLoader
            val __titleKey : String?
            if (bundle.containsKey("titleKey")) {
                __titleKey = bundle.getString("titleKey")
                // A key that exists but maps to null is rejected just like a missing key, so the
                // caller must supply a real string for each required argument.
                if (__titleKey == null) {
                    throw IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue")
            }
            val __detailKey : String?
            if (bundle.containsKey("detailKey")) {
                __detailKey = bundle.getString("detailKey")
                if (__detailKey == null) {
                    throw IllegalArgumentException("Argument \"detailKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detailKey\" is missing and does not have an android:defaultValue")
            }
            val __creditCardLimit : String?
            if (bundle.containsKey("creditCardLimit")) {
                __creditCardLimit = bundle.getString("creditCardLimit")
                if (__creditCardLimit == null) {
                    throw IllegalArgumentException("Argument \"creditCardLimit\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCardLimit\" is missing and does not have an android:defaultValue")
            }
            // Unlike the three values above, this one has no null check, so an absent key and a
            // null value both end as null.
            val __creditCardOtherLimit : String?
            if (bundle.containsKey("creditCardOtherLimit")) {
                __creditCardOtherLimit = bundle.getString("creditCardOtherLimit")
            } else {
                __creditCardOtherLimit = null
            }
            return CreditCardConfirmationFragmentArgs(__titleKey, __detailKey, __creditCardLimit, __creditCardOtherLimit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditCardConfirmationFragmentArgs {
            // Applies the same rules as fromBundle to the handle the ViewModel receives; the error
            // texts differ only by the missing trailing period.
            val __titleKey : String?
            if (savedStateHandle.contains("titleKey")) {
                __titleKey = savedStateHandle["titleKey"]
                if (__titleKey == null) {
                    throw IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue")
            }
            val __detailKey : String?
            if (savedStateHandle.contains("detailKey")) {
                __detailKey = savedStateHandle["detailKey"]
                if (__detailKey == null) {
                    throw IllegalArgumentException("Argument \"detailKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detailKey\" is missing and does not have an android:defaultValue")
            }
            val __creditCardLimit : String?
            if (savedStateHandle.contains("creditCardLimit")) {
                __creditCardLimit = savedStateHandle["creditCardLimit"]
                if (__creditCardLimit == null) {
                    throw IllegalArgumentException("Argument \"creditCardLimit\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCardLimit\" is missing and does not have an android:defaultValue")
            }
            val __creditCardOtherLimit : String?
            if (savedStateHandle.contains("creditCardOtherLimit")) {
                __creditCardOtherLimit = savedStateHandle["creditCardOtherLimit"]
            } else {
                __creditCardOtherLimit = null
            }
            return CreditCardConfirmationFragmentArgs(__titleKey, __detailKey, __creditCardLimit,
                    __creditCardOtherLimit)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("titleKey", this.titleKey)
        result.putString("detailKey", this.detailKey)
        result.putString("creditCardLimit", this.creditCardLimit)
        // The key is written even when the value is null; fromBundle then reads null, the same
        // result as an absent key.
        result.putString("creditCardOtherLimit", this.creditCardOtherLimit)
        return result
    }

    /**
     * Mirrors toBundle key for key, giving a handle that fromSavedStateHandle accepts.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("titleKey", this.titleKey)
        result.set("detailKey", this.detailKey)
        result.set("creditCardLimit", this.creditCardLimit)
        result.set("creditCardOtherLimit", this.creditCardOtherLimit)
        return result
    }
}
