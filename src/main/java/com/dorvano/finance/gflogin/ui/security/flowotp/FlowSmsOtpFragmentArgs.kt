/*
 * Holds the SMS OTP screen's two navigation arguments, a phone number and an expiry time, and
 * converts them to and from a Bundle or a SavedStateHandle. Both directions use the same string
 * keys, "phoneNumber" and "expireTime", so a value written by toBundle or toSavedStateHandle is
 * read back by the matching from-method. Reading throws IllegalArgumentException when a key is
 * absent or the phone number is null.
 */
package com.dorvano.finance.gflogin.ui.security.flowotp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FlowSmsOtpFragmentArgs(
    val phoneNumber: String,
    val expireTime: Long,
) : NavArgs {
    /**
     * Writes both fields under the keys that fromBundle reads; renaming a key here without
     * changing it there makes fromBundle throw as if the argument were missing.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("phoneNumber", this@FlowSmsOtpFragmentArgs.phoneNumber)
            putLong("expireTime", this@FlowSmsOtpFragmentArgs.expireTime)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("phoneNumber", this@FlowSmsOtpFragmentArgs.phoneNumber)
            set("expireTime", this@FlowSmsOtpFragmentArgs.expireTime)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlowSmsOtpFragmentArgs {
            // Points the bundle at this class's loader before any get call, since a Bundle uses
            // its class loader when it unparcels its contents.
            bundle.classLoader = FlowSmsOtpFragmentArgs::class.java.classLoader
            val phoneNumber: String
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val expireTime: Long
            if (bundle.containsKey("expireTime")) {
                // containsKey only checks that the key is present; if the stored value is not a
                // Long, getLong returns its default 0 instead of throwing.
                expireTime = bundle.getLong("expireTime")
            } else {
                throw IllegalArgumentException("Required argument \"expireTime\" is missing and does not have an android:defaultValue")
            }
            return FlowSmsOtpFragmentArgs(phoneNumber, expireTime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlowSmsOtpFragmentArgs {
            // Declared nullable because SavedStateHandle.get can return null; after the null check
            // it is smart-cast to String for the constructor call.
            val phoneNumber: String?
            if (savedStateHandle.contains("phoneNumber")) {
                phoneNumber = savedStateHandle.get<String?>("phoneNumber")
                if (phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val expireTime: Long?
            if (savedStateHandle.contains("expireTime")) {
                // Unlike the Bundle path, a stored null can reach this point, so a null expiry is
                // rejected explicitly before the args object is built.
                expireTime = savedStateHandle.get<Long?>("expireTime")
                if (expireTime != null) {
                    return FlowSmsOtpFragmentArgs(phoneNumber, expireTime)
                }
                throw IllegalArgumentException("Argument \"expireTime\" of type long does not support null values")
            }
            throw IllegalArgumentException("Required argument \"expireTime\" is missing and does not have an android:defaultValue")
        }
    }
}
