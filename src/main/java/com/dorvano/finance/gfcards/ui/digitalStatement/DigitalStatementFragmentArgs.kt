/*
 * Converts the two optional navigation arguments, cardId and cardType, between a typed value and
 * either a Bundle or a SavedStateHandle. The to-methods write both keys, and the companion's
 * from-methods read them back, so the key strings must match on both sides.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DigitalStatementFragmentArgs(
    val cardId: String? = null,
    val cardType: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are written even when their value is null, so fromBundle finds them and reads
        // null.
        result.putString("cardId", this.cardId)
        result.putString("cardType", this.cardType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardId"] = this.cardId
        result["cardType"] = this.cardType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalStatementFragmentArgs {
            // The class loader is set before any read so that values are unparcelled with this
            // class's loader.
            bundle.classLoader = DigitalStatementFragmentArgs::class.java.classLoader
            // A missing key and a key stored as null both end up as null. For example, an empty
            // Bundle gives DigitalStatementFragmentArgs(null, null).
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
            } else {
                __cardId = null
            }
            val __cardType : String?
            if (bundle.containsKey("cardType")) {
                __cardType = bundle.getString("cardType")
            } else {
                __cardType = null
            }
            return DigitalStatementFragmentArgs(
                    cardId = __cardId,
                    cardType = __cardType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DigitalStatementFragmentArgs {
            // This follows the same rule as fromBundle: an absent key gives null.
            val __cardId : String?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
            } else {
                __cardId = null
            }
            val __cardType : String?
            if (savedStateHandle.contains("cardType")) {
                __cardType = savedStateHandle["cardType"]
            } else {
                __cardType = null
            }
            return DigitalStatementFragmentArgs(
                    cardId = __cardId,
                    cardType = __cardType
            )
        }
    }
}
