/*
 * Holds the optional requestId navigation argument for the Masak cash advance screen and converts
 * it to and from a Bundle and a SavedStateHandle, both under the key "requestId". Each from-method
 * returns null for the id when the key is absent, so a missing key and a stored null give the same
 * result.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.masak

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CashAdvanceMasakFragmentArgs(
    val requestId: String? = null
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["requestId"] = this.requestId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashAdvanceMasakFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = CashAdvanceMasakFragmentArgs::class.java.classLoader
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
            } else {
                __requestId = null
            }
            return CashAdvanceMasakFragmentArgs(
                requestId = __requestId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CashAdvanceMasakFragmentArgs {
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle["requestId"]
            } else {
                __requestId = null
            }
            return CashAdvanceMasakFragmentArgs(
                requestId = __requestId
            )
        }
    }
}
