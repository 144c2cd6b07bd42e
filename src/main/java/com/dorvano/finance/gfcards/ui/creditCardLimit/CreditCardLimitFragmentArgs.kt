/*
 * Holds the screen's two navigation arguments, cardId and cardType, and converts them to and from
 * a Bundle or a SavedStateHandle under the same string keys. Both values may be null, but each key
 * must be present when reading back, or fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CreditCardLimitFragmentArgs(
    val cardId: String?,
    val cardType: String?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("cardType", this.cardType)
        return result
    }

    /**
     * Both keys are written even when their values are null, so fromSavedStateHandle accepts the
     * result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardId", this.cardId)
        result.set("cardType", this.cardType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardLimitFragmentArgs {
            // Setting the class loader before any read lets the bundle unmarshal its contents with
            // this module's classes.
            bundle.classLoader = CreditCardLimitFragmentArgs::class.java.classLoader
            // A key stored with a null value passes this check, so an explicit null is accepted
            // and only an absent key is rejected.
            if (!bundle.containsKey("cardId")) {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }

            val cardId = bundle.getString("cardId")
            if (!bundle.containsKey("cardType")) {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }

            val cardType = bundle.getString("cardType")
            return CreditCardLimitFragmentArgs(cardId, cardType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditCardLimitFragmentArgs {
            if (!savedStateHandle.contains("cardId")) {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }

            val cardId = savedStateHandle.get<String?>("cardId")
            if (!savedStateHandle.contains("cardType")) {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }

            val cardType = savedStateHandle.get<String?>("cardType")
            return CreditCardLimitFragmentArgs(cardId, cardType)
        }
    }
}
