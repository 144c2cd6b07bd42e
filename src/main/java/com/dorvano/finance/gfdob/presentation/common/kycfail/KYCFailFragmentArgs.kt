/*
 * Holds the five navigation arguments of the KYC failure screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two writers store every field, null
 * strings included. The two readers take each key back and fall back to a default when it is
 * absent: null for the strings, false for autoLocation and true for backVisible. The key strings
 * must match exactly between writer and reader, or a value silently becomes its default. Only the
 * SavedStateHandle reader rejects a stored null boolean.
 */
package com.dorvano.finance.gfdob.presentation.common.kycfail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults equal the readers' fallbacks, so the default instance and one read from an empty
 * Bundle compare equal.
 */
data class KYCFailFragmentArgs(
    val kycFailType: String? = null,
    val processPhase: String? = null,
    val navigationCode: String? = null,
    val autoLocation: Boolean = false,
    val backVisible: Boolean = true
) : NavArgs {
    /**
     * Null strings are still put, so fromBundle finds the key and reads null back rather than
     * taking the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("kycFailType", this@KYCFailFragmentArgs.kycFailType)
        result.putString("processPhase", this@KYCFailFragmentArgs.processPhase)
        result.putString("navigationCode", this@KYCFailFragmentArgs.navigationCode)
        result.putBoolean("autoLocation", this@KYCFailFragmentArgs.autoLocation)
        result.putBoolean("backVisible", this@KYCFailFragmentArgs.backVisible)
        return result
    }

    /**
     * Boolean fields go in boxed, which is why fromSavedStateHandle can meet a null for them and
     * must check.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["kycFailType"] = this@KYCFailFragmentArgs.kycFailType
        result["processPhase"] = this@KYCFailFragmentArgs.processPhase
        result["navigationCode"] = this@KYCFailFragmentArgs.navigationCode
        result["autoLocation"] = this@KYCFailFragmentArgs.autoLocation
        result["backVisible"] = this@KYCFailFragmentArgs.backVisible
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KYCFailFragmentArgs {
            // Sets the loader before any value is read from the bundle.
            bundle.classLoader = KYCFailFragmentArgs::class.java.classLoader
            val __kycFailType : String?
            if (bundle.containsKey("kycFailType")) {
                __kycFailType = bundle.getString("kycFailType")
            } else {
                __kycFailType = null
            }
            val __processPhase : String?
            if (bundle.containsKey("processPhase")) {
                __processPhase = bundle.getString("processPhase")
            } else {
                __processPhase = null
            }
            val __navigationCode : String?
            if (bundle.containsKey("navigationCode")) {
                __navigationCode = bundle.getString("navigationCode")
            } else {
                __navigationCode = null
            }
            val __autoLocation : Boolean
            // An absent key gives false.
            if (bundle.containsKey("autoLocation")) {
                __autoLocation = bundle.getBoolean("autoLocation")
            } else {
                __autoLocation = false
            }
            val __backVisible : Boolean
            // An absent key gives true, so the back control is hidden only when a caller passes
            // false explicitly.
            if (bundle.containsKey("backVisible")) {
                __backVisible = bundle.getBoolean("backVisible")
            } else {
                __backVisible = true
            }
            return KYCFailFragmentArgs(__kycFailType, __processPhase, __navigationCode, __autoLocation,
                __backVisible)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KYCFailFragmentArgs {
            val __kycFailType : String?
            if (savedStateHandle.contains("kycFailType")) {
                __kycFailType = savedStateHandle.get<String?>("kycFailType")
            } else {
                __kycFailType = null
            }
            val __processPhase : String?
            if (savedStateHandle.contains("processPhase")) {
                __processPhase = savedStateHandle.get<String?>("processPhase")
            } else {
                __processPhase = null
            }
            val __navigationCode : String?
            if (savedStateHandle.contains("navigationCode")) {
                __navigationCode = savedStateHandle.get<String?>("navigationCode")
            } else {
                __navigationCode = null
            }
            // Nullable because the handle can hold an explicit null under a present key, which is
            // rejected below instead of being defaulted.
            val __autoLocation : Boolean?
            if (savedStateHandle.contains("autoLocation")) {
                __autoLocation = savedStateHandle.get<Boolean?>("autoLocation")
                if (__autoLocation == null) {
                    throw IllegalArgumentException("Argument \"autoLocation\" of type boolean does not support null values")
                }
            } else {
                __autoLocation = false
            }
            // Same pattern as autoLocation, but an absent key defaults to true.
            val __backVisible : Boolean?
            if (savedStateHandle.contains("backVisible")) {
                __backVisible = savedStateHandle.get<Boolean?>("backVisible")
                if (__backVisible == null) {
                    throw IllegalArgumentException("Argument \"backVisible\" of type boolean does not support null values")
                }
            } else {
                __backVisible = true
            }
            return KYCFailFragmentArgs(__kycFailType, __processPhase, __navigationCode, __autoLocation,
                __backVisible)
        }
    }
}
