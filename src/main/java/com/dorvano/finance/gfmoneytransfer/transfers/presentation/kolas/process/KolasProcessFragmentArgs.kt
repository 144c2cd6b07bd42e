/*
 * Carries the five navigation arguments of the Kolas process screen and converts them to and from
 * a Bundle or a SavedStateHandle. Each direction uses the same five string keys, so a value
 * written by toBundle or toSavedStateHandle is read back by the matching factory under the same
 * name. A key that is missing on read falls back to the constructor default: null for the three
 * strings and false for the two flags. The SavedStateHandle reader is stricter than the Bundle
 * reader and throws when a flag key is present but holds null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All parameters have defaults, so an empty Bundle or handle yields KolasProcessFragmentArgs(null,
 * null, null, false, false).
 */
data class KolasProcessFragmentArgs(
    val referenceId: String? = null,
    val referenceType: String? = null,
    val selectedSenderAccountNumber: String? = null,
    val isComeFromDecider: Boolean = false,
    val isRegisteredReceiver: Boolean = false
) : NavArgs {
    /**
     * Writes every key, including null strings, so a Bundle produced here makes containsKey true
     * for all five keys in fromBundle.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        return result
    }

    /**
     * Stores the same keys as toBundle; the flags are stored boxed, which fromSavedStateHandle
     * reads back as Boolean?.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("referenceId", this.referenceId)
        result.set("referenceType", this.referenceType)
        result.set("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.set("isComeFromDecider", this.isComeFromDecider)
        result.set("isRegisteredReceiver", this.isRegisteredReceiver)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexCondition")
        fun fromBundle(bundle: Bundle): KolasProcessFragmentArgs {
            // The class loader is set before any read, so the bundle is unparceled with this
            // class's loader.
            bundle.classLoader = KolasProcessFragmentArgs::class.java.classLoader
            val __referenceId: String?
            if (bundle.containsKey("referenceId")) {
                // A key that is present but mapped to null still gives null here, matching the
                // absent-key branch.
                __referenceId = bundle.getString("referenceId")
            } else {
                __referenceId = null
            }
            val __referenceType: String?
            if (bundle.containsKey("referenceType")) {
                __referenceType = bundle.getString("referenceType")
            } else {
                __referenceType = null
            }
            val __selectedSenderAccountNumber: String?
            if (bundle.containsKey("selectedSenderAccountNumber")) {
                __selectedSenderAccountNumber = bundle.getString("selectedSenderAccountNumber")
            } else {
                __selectedSenderAccountNumber = null
            }
            val __isComeFromDecider: Boolean
            if (bundle.containsKey("isComeFromDecider")) {
                // Unlike fromSavedStateHandle, a present key holding null or a non-boolean reads
                // as false through getBoolean instead of throwing.
                __isComeFromDecider = bundle.getBoolean("isComeFromDecider")
            } else {
                __isComeFromDecider = false
            }
            val __isRegisteredReceiver: Boolean
            if (bundle.containsKey("isRegisteredReceiver")) {
                __isRegisteredReceiver = bundle.getBoolean("isRegisteredReceiver")
            } else {
                __isRegisteredReceiver = false
            }
            return KolasProcessFragmentArgs(__referenceId, __referenceType,
                    __selectedSenderAccountNumber, __isComeFromDecider, __isRegisteredReceiver)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexCondition")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KolasProcessFragmentArgs {
            val __referenceId : String?
            if (savedStateHandle.contains("referenceId")) {
                // The typed get is an unchecked cast, so a non-String value under this key fails
                // only when the value is used as a String.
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
            val __selectedSenderAccountNumber : String?
            if (savedStateHandle.contains("selectedSenderAccountNumber")) {
                __selectedSenderAccountNumber = savedStateHandle["selectedSenderAccountNumber"]
            } else {
                __selectedSenderAccountNumber = null
            }
            // Declared nullable because the handle's get can return null. For example, a handle
            // with "isComeFromDecider" set to null throws, while a handle without the key gives
            // false.
            val __isComeFromDecider : Boolean?
            if (savedStateHandle.contains("isComeFromDecider")) {
                __isComeFromDecider = savedStateHandle["isComeFromDecider"]
                if (__isComeFromDecider == null) {
                    throw IllegalArgumentException("Argument \"isComeFromDecider\" of type boolean does not support null values")
                }
            } else {
                __isComeFromDecider = false
            }
            val __isRegisteredReceiver : Boolean?
            if (savedStateHandle.contains("isRegisteredReceiver")) {
                __isRegisteredReceiver = savedStateHandle["isRegisteredReceiver"]
                if (__isRegisteredReceiver == null) {
                    throw IllegalArgumentException("Argument \"isRegisteredReceiver\" of type boolean does not support null values")
                }
            } else {
                __isRegisteredReceiver = false
            }
            return KolasProcessFragmentArgs(__referenceId, __referenceType,
                    __selectedSenderAccountNumber, __isComeFromDecider, __isRegisteredReceiver)
        }
    }
}
