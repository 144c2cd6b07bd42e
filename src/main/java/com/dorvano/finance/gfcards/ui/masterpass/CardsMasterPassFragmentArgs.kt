/*
 * Carries the two navigation arguments of the master pass screen, cardId and cardType, and
 * converts them to and from a Bundle or a SavedStateHandle under those same two keys. Reading back
 * requires both keys to be present, though their values may be null. Output from toBundle or
 * toSavedStateHandle therefore always satisfies the matching reader.
 */
package com.dorvano.finance.gfcards.ui.masterpass

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both properties are nullable, so a key that holds null round-trips as null instead of failing.
 */
data class CardsMasterPassFragmentArgs(
    val cardId: String?,
    val cardType: String?,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("cardType", this.cardType)
        return result
    }

    /**
     * @return SavedStateHandle created from the navArgs
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardId"] = this.cardId
        result["cardType"] = this.cardType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardsMasterPassFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CardsMasterPassFragmentArgs::class.java.classLoader
            // Only an absent key is an error here. A bundle with cardId mapped to null passes the
            // check and yields a null cardId.
            val __what_cardId : String?
            if (bundle.containsKey("cardId")) {
                __what_cardId = bundle.getString("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have" +
                        " an android:defaultValue")
            }
            // cardType is checked only after cardId, so when both keys are missing the exception
            // names cardId.
            val __what_cardType : String?
            if (bundle.containsKey("cardType")) {
                __what_cardType = bundle.getString("cardType")
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have" +
                        " an android:defaultValue")
            }
            return CardsMasterPassFragmentArgs(__what_cardId, __what_cardType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardsMasterPassFragmentArgs {
            val __what_cardId : String?
            if (savedStateHandle.contains("cardId")) {
                // Reads use the same keys that toSavedStateHandle writes, so a key renamed in one
                // method must be renamed in the other.
                __what_cardId  = savedStateHandle["cardId"]
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have" +
                        " an android:defaultValue")
            }
            val __what_cardType : String?
            if (savedStateHandle.contains("cardType")) {
                __what_cardType  = savedStateHandle["cardType"]
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have" +
                        " an android:defaultValue")
            }
            return CardsMasterPassFragmentArgs(__what_cardId, __what_cardType)
        }
    }
}
