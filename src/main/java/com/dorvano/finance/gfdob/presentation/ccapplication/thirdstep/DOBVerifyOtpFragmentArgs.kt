/*
 * Carries the three navigation arguments of the OTP verification screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys phoneNumber, otpTimeoutValue and productType.
 * The to-methods write all three values, nulls included. The from-methods read them back with the
 * same key strings, so a key renamed on one side must be renamed on the other. phoneNumber must be
 * present and non-null, otpTimeoutValue must be present but may be null, and productType may be
 * absent, in which case it becomes null.
 */
package com.dorvano.finance.gfdob.presentation.ccapplication.thirdstep

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Only productType has a default, so callers must always pass phoneNumber and otpTimeoutValue.
 */
data class DOBVerifyOtpFragmentArgs(
    val phoneNumber: String,
    val otpTimeoutValue: String?,
    val productType: String? = null,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null values are stored too, so each key exists even when its value is null; fromBundle
        // relies on this, because it rejects a missing otpTimeoutValue key but accepts a stored
        // null.
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("otpTimeoutValue", this.otpTimeoutValue)
        result.putString("productType", this.productType)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        result.set("otpTimeoutValue", this.otpTimeoutValue)
        result.set("productType", this.productType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DOBVerifyOtpFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = DOBVerifyOtpFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __otpTimeoutValue : String?
            if (bundle.containsKey("otpTimeoutValue")) {
                __otpTimeoutValue = bundle.getString("otpTimeoutValue")
            } else {
                throw IllegalArgumentException("Required argument \"otpTimeoutValue\" is missing and does not have an android:defaultValue")
            }
            val __productType : String?
            if (bundle.containsKey("productType")) {
                __productType = bundle.getString("productType")
            } else {
                __productType = null
            }
            return DOBVerifyOtpFragmentArgs(__phoneNumber, __otpTimeoutValue, __productType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DOBVerifyOtpFragmentArgs {
            // Applies the same checks as fromBundle. DOBVerifyOtpViewModel builds its args through
            // this method, so a missing phoneNumber or otpTimeoutValue makes the ViewModel's
            // construction throw.
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __otpTimeoutValue : String?
            if (savedStateHandle.contains("otpTimeoutValue")) {
                __otpTimeoutValue = savedStateHandle["otpTimeoutValue"]
            } else {
                throw IllegalArgumentException("Required argument \"otpTimeoutValue\" is missing and does not have an android:defaultValue")
            }
            val __productType : String?
            if (savedStateHandle.contains("productType")) {
                __productType = savedStateHandle["productType"]
            } else {
                __productType = null
            }
            return DOBVerifyOtpFragmentArgs(__phoneNumber, __otpTimeoutValue, __productType)
        }
    }
}
