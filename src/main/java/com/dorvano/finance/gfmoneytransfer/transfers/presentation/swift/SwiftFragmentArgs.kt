/*
 * Holds the four optional string arguments of the swift screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same four keys. The to- methods write every key even when
 * its value is null, and the from- methods read each key back and leave it null when absent. A
 * round trip therefore keeps all values, and a missing key and a stored null both come back as
 * null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("RedundantVisibilityModifier")
public data class SwiftFragmentArgs constructor(
    public val iban: String? = null,
    public val swiftType: String? = null,
    public val referenceId: String? = null,
    public val referenceType: String? = null
) : NavArgs {
    /**
     * Builds a fresh Bundle with one string entry per property; with only iban set, all four keys
     * are present and three of them hold null.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("iban", this.iban)
        result.putString("swiftType", this.swiftType)
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        return result
    }

    /**
     * Uses the same keys as toBundle, but writes into a new SavedStateHandle so
     * fromSavedStateHandle can read the values back unchanged.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["iban"] = this.iban
        result["swiftType"] = this.swiftType
        result["referenceId"] = this.referenceId
        result["referenceType"] = this.referenceType
        return result
    }

    public companion object {
        /**
         * Reads each key independently, so a bundle carrying only some keys still yields args with
         * the rest null.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SwiftFragmentArgs {
            // Sets the class loader before any read, so entries unparcelled from this bundle
            // resolve against this class's loader.
            bundle.setClassLoader(SwiftFragmentArgs::class.java.getClassLoader())
            val __iban : String?
            if (bundle.containsKey("iban")) {
                __iban = bundle.getString("iban")
            } else {
                __iban = null
            }
            val __swiftType : String?
            if (bundle.containsKey("swiftType")) {
                __swiftType = bundle.getString("swiftType")
            } else {
                __swiftType = null
            }
            val __referenceId : String?
            if (bundle.containsKey("referenceId")) {
                __referenceId = bundle.getString("referenceId")
            } else {
                __referenceId = null
            }
            val __referenceType : String?
            if (bundle.containsKey("referenceType")) {
                __referenceType = bundle.getString("referenceType")
            } else {
                __referenceType = null
            }
            return SwiftFragmentArgs(__iban, __swiftType, __referenceId, __referenceType)
        }

        /**
         * Mirrors fromBundle key by key, reading from the handle instead of a bundle.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwiftFragmentArgs {
            val __iban : String?
            if (savedStateHandle.contains("iban")) {
                __iban = savedStateHandle["iban"]
            } else {
                __iban = null
            }
            val __swiftType : String?
            if (savedStateHandle.contains("swiftType")) {
                __swiftType = savedStateHandle["swiftType"]
            } else {
                __swiftType = null
            }
            val __referenceId : String?
            if (savedStateHandle.contains("referenceId")) {
                __referenceId = savedStateHandle["referenceId"]
            } else {
                __referenceId = null
            }
            val __referenceType : String?
            if (savedStateHandle.contains("referenceType")) {
                __referenceType = savedStateHandle["referenceType"]
            } else {
                __referenceType = null
            }
            return SwiftFragmentArgs(__iban, __swiftType, __referenceId, __referenceType)
        }
    }
}
