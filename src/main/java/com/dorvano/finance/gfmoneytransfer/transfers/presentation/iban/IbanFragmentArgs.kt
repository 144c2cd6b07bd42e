/*
 * Carries four navigation arguments for the IBAN screen and converts them to and from a Bundle or
 * a SavedStateHandle. The writers store every field under a fixed key, and the readers look up
 * those same keys, so a key renamed in one method must be renamed in all four. A reader that finds
 * a key missing falls back to the constructor default: null for the strings, false for
 * isFutureDate.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class IbanFragmentArgs(
    val iban: String? = null,
    val referenceId: String? = null,
    val referenceType: String? = null,
    val isFutureDate: Boolean = false
     ) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Null strings are still written, so the key exists and fromBundle reads it back as null.
        result.putString("iban", this.iban)
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putBoolean("isFutureDate", this.isFutureDate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["iban"] = this.iban
        result["referenceId"] = this.referenceId
        result["referenceType"] = this.referenceType
        result["isFutureDate"] = this.isFutureDate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IbanFragmentArgs {
            // Sets this class's loader on the bundle before any value is read out of it.
            bundle.classLoader = IbanFragmentArgs::class.java.classLoader
            val iban: String? = if (bundle.containsKey("iban")) {
                bundle.getString("iban")
            } else {
                null
            }
            val referenceId: String? = if (bundle.containsKey("referenceId")) {
                bundle.getString("referenceId")
            } else {
                null
            }
            val referenceType: String? = if (bundle.containsKey("referenceType")) {
                bundle.getString("referenceType")
            } else {
                null
            }
            // A missing key gives false, the same as the constructor default, so an empty Bundle
            // yields IbanFragmentArgs(null, null, null, false).
            val isFutureDate: Boolean = if (bundle.containsKey("isFutureDate")) {
                bundle.getBoolean("isFutureDate")
            } else {
                false
            }
            return IbanFragmentArgs(iban, referenceId, referenceType, isFutureDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IbanFragmentArgs {
            // The string fields accept a stored null, but isFutureDate below does not.
            val iban : String? = if (savedStateHandle.contains("iban")) {
                savedStateHandle["iban"]
            } else {
                null
            }
            val referenceId : String? = if (savedStateHandle.contains("referenceId")) {
                savedStateHandle["referenceId"]
            } else {
                null
            }
            val referenceType : String? = if (savedStateHandle.contains("referenceType")) {
                savedStateHandle["referenceType"]
            } else {
                null
            }
            val isFutureDate : Boolean = if (savedStateHandle.contains("isFutureDate")) {
                // A key that is present but holds null throws. For example, a handle with
                // "isFutureDate" set to null fails here, while a handle without that key returns
                // false.
                savedStateHandle.get<Boolean>("isFutureDate")
                    ?: throw IllegalArgumentException("Argument \"isFutureDate\" of type boolean does not support null values")
            } else {
                false
            }
            return IbanFragmentArgs(iban, referenceId, referenceType, isFutureDate)
        }
    }
}
