/*
 * Holds two optional navigation arguments, cardId and cardType, and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. The to-methods always write both keys,
 * even when the values are null. The from-factories read the keys back and fall back to null when
 * a key is absent, so a round trip returns an equal instance.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DigitalSlipFragmentArgs(
    public val cardId: String? = null,
    public val cardType: String? = null,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("cardType", this.cardType)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardId", this.cardId)
        result.set("cardType", this.cardType)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DigitalSlipFragmentArgs {
            bundle.setClassLoader(DigitalSlipFragmentArgs::class.java.classLoader)
            // A missing key and a key stored as null both give null, so
            // fromBundle(DigitalSlipFragmentArgs().toBundle()) equals the default instance.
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
            return DigitalSlipFragmentArgs(__cardId, __cardType)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DigitalSlipFragmentArgs {
            // Uses the same contains-then-read pattern as fromBundle, so an empty handle gives
            // DigitalSlipFragmentArgs(null, null).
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
            return DigitalSlipFragmentArgs(__cardId, __cardType)
        }
    }
}
