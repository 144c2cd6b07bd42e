/*
 * Carries the one success-screen argument between navigation destinations. It writes the argument
 * to, and reads it from, a Bundle or a SavedStateHandle under the key "cardSuccess". Each
 * direction checks at run time whether GFCardsSuccessViewData is Parcelable or Serializable to
 * choose the storage call, and throws UnsupportedOperationException if it is neither. The argument
 * is required: reading fails when the key is absent, though a stored null is accepted.
 */
package com.dorvano.finance.gfcards.ui.carddebt.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcards.ui.carddebt.success.screen.GFCardsSuccessViewData
import java.io.Serializable

data class CardDeptSuccessPaymentFragmentArgs(
    val cardSuccess: GFCardsSuccessViewData?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both Parcelable and Serializable is always
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java)) {
            result.putParcelable("cardSuccess", this.cardSuccess as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java)) {
            result.putSerializable("cardSuccess", this.cardSuccess as Serializable?)
        } else {
            throw UnsupportedOperationException(GFCardsSuccessViewData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java)) {
            result.set("cardSuccess", this.cardSuccess as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java)) {
            result.set("cardSuccess", this.cardSuccess as Serializable?)
        } else {
            throw UnsupportedOperationException(GFCardsSuccessViewData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDeptSuccessPaymentFragmentArgs {
            // Sets the class loader before reading, so the stored Parcelable or Serializable
            // object can be rebuilt with this class's loader.
            bundle.classLoader = CardDeptSuccessPaymentFragmentArgs::class.java.classLoader
            val __cardSuccess : GFCardsSuccessViewData?
            if (bundle.containsKey("cardSuccess")) {
                if (Parcelable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java)) {
                    // Bundle.get returns the stored object untyped. The cast to a nullable type
                    // passes null through but throws ClassCastException if a value of another type
                    // was stored.
                    __cardSuccess = bundle.get("cardSuccess") as GFCardsSuccessViewData?
                } else {
                    throw UnsupportedOperationException(GFCardsSuccessViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardSuccess\" is missing and does not have an android:defaultValue")
            }
            return CardDeptSuccessPaymentFragmentArgs(__cardSuccess)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardDeptSuccessPaymentFragmentArgs {
            val __cardSuccess : GFCardsSuccessViewData?
            if (savedStateHandle.contains("cardSuccess")) {
                if (Parcelable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java)) {
                    __cardSuccess = savedStateHandle.get<GFCardsSuccessViewData?>("cardSuccess")
                } else {
                    throw UnsupportedOperationException(GFCardsSuccessViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardSuccess\" is missing and does not have an android:defaultValue")
            }
            return CardDeptSuccessPaymentFragmentArgs(__cardSuccess)
        }
    }
}
