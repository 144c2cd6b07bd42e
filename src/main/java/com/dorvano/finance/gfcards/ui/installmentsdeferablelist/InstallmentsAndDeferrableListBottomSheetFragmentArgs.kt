/*
 * Carries the single cardId navigation argument for the installments and deferrable list sheet,
 * converting it to and from a Bundle or a SavedStateHandle. On read the key must be present, but
 * its value may be null. The write methods always store the key, so a value they wrote reads back
 * without throwing even when cardId is null.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InstallmentsAndDeferrableListBottomSheetFragmentArgs(
        val cardId: String?
): NavArgs {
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
        fun fromBundle(bundle: Bundle): InstallmentsAndDeferrableListBottomSheetFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = InstallmentsAndDeferrableListBottomSheetFragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return InstallmentsAndDeferrableListBottomSheetFragmentArgs(__cardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstallmentsAndDeferrableListBottomSheetFragmentArgs {
            val __cardId : String?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return InstallmentsAndDeferrableListBottomSheetFragmentArgs(__cardId)
        }
    }
}
