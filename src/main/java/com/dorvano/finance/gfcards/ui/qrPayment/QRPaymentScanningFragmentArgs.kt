/*
 * Holds the single required cardId argument for the QR scanning screen and converts it to and from
 * a Bundle or a SavedStateHandle, both under the key "cardId". Both readers throw
 * IllegalArgumentException when the key is missing or its value is null.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QRPaymentScanningFragmentArgs(
    val cardId: String
    ) : NavArgs {
    /**
     * The key written here must match the "cardId" key that fromBundle and fromSavedStateHandle
     * look up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardId", this.cardId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QRPaymentScanningFragmentArgs {
            bundle.setClassLoader(QRPaymentScanningFragmentArgs::class.java.classLoader)
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                // A key that is present but holds null is rejected just like a missing key,
                // because cardId is non-nullable.
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return QRPaymentScanningFragmentArgs(__cardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QRPaymentScanningFragmentArgs {
            // Applies the same presence and null checks as fromBundle; only the wording of the
            // null message differs slightly.
            val __cardId : String?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return QRPaymentScanningFragmentArgs(__cardId)
        }
    }
}
