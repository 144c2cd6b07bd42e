/*
 * Carries the single navigation argument cardId for the auto payment fragment and converts it to
 * and from a Bundle or a SavedStateHandle, always under the same "cardId" key. Reading requires
 * the key to be present, though the value stored under it may be null.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardDebtAutoPaymentFragmentArgs(
    val cardId: String?
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardId"] = this.cardId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDebtAutoPaymentFragmentArgs {
            bundle.classLoader = CardDebtAutoPaymentFragmentArgs::class.java.classLoader
            val __cardId: String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return CardDebtAutoPaymentFragmentArgs(__cardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardDebtAutoPaymentFragmentArgs {
            val __cardId: String?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return CardDebtAutoPaymentFragmentArgs(__cardId)
        }
    }
}
