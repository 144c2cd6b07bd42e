/*
 * Holds the two optional string arguments of the cash advance detail destination and converts them
 * to and from a Bundle and a SavedStateHandle. Every conversion uses the same keys, "requestId"
 * and "cashAdvanceId", so a value written by toBundle or toSavedStateHandle is read back under the
 * same name.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both ids default to null, so either one or both may be absent when the destination is opened.
 */
data class CashAdvanceDetailFragmentArgs(
    val requestId: String? = null,
    val cashAdvanceId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null id is still stored, so the key is present with a null value rather than missing.
        result.putString("requestId", this.requestId)
        result.putString("cashAdvanceId", this.cashAdvanceId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requestId", this.requestId)
        result.set("cashAdvanceId", this.cashAdvanceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashAdvanceDetailFragmentArgs {
            bundle.classLoader = CashAdvanceDetailFragmentArgs::class.java.classLoader
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
            } else {
                __requestId = null
            }
            val __cashAdvanceId : String?
            if (bundle.containsKey("cashAdvanceId")) {
                __cashAdvanceId = bundle.getString("cashAdvanceId")
            } else {
                __cashAdvanceId = null
            }
            return CashAdvanceDetailFragmentArgs(requestId = __requestId,
                    cashAdvanceId = __cashAdvanceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CashAdvanceDetailFragmentArgs {
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle.get("requestId")
            } else {
                __requestId = null
            }
            val __cashAdvanceId : String?
            if (savedStateHandle.contains("cashAdvanceId")) {
                __cashAdvanceId = savedStateHandle.get("cashAdvanceId")
            } else {
                __cashAdvanceId = null
            }
            return CashAdvanceDetailFragmentArgs(requestId = __requestId,
                    cashAdvanceId = __cashAdvanceId)
        }
    }
}
