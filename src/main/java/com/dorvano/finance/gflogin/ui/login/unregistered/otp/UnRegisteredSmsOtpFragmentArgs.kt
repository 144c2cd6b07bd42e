/*
 * Holds the two navigation arguments for the unregistered SMS OTP destination, a phone number and
 * an identification number, and converts them to and from a Bundle or a SavedStateHandle. Each
 * static factory reads both keys and throws IllegalArgumentException when a key is absent or holds
 * null. The instance methods write both fields back under the same key names, so a round trip
 * returns an equal object. Readers and writers of these arguments must use exactly these key
 * strings.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UnRegisteredSmsOtpFragmentArgs(val phoneNumber: String, val identificationNumber: String) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): UnRegisteredSmsOtpFragmentArgs {
            // Attaches this class's class loader to the bundle before any value is read from it.
            bundle.setClassLoader(UnRegisteredSmsOtpFragmentArgs::class.java.classLoader)
            val __phoneNumber: String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // A key that is present but mapped to null is rejected separately from a missing
                // key, so the two error messages tell the cases apart.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __identificationNumber: String?
            if (bundle.containsKey("identificationNumber")) {
                __identificationNumber = bundle.getString("identificationNumber")
                if (__identificationNumber == null) {
                    throw IllegalArgumentException("Argument \"identificationNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identificationNumber\" is missing and does not have an android:defaultValue")
            }
            // Both locals have passed their null checks here, so smart casts let them go into the
            // non-null constructor parameters.
            return UnRegisteredSmsOtpFragmentArgs(__phoneNumber, __identificationNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnRegisteredSmsOtpFragmentArgs {
            val __phoneNumber: String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle.get<String?>("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __identificationNumber: String?
            if (savedStateHandle.contains("identificationNumber")) {
                __identificationNumber = savedStateHandle.get<String?>("identificationNumber")
                if (__identificationNumber == null) {
                    throw IllegalArgumentException("Argument \"identificationNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identificationNumber\" is missing and does not have an android:defaultValue")
            }
            return UnRegisteredSmsOtpFragmentArgs(__phoneNumber, __identificationNumber)
        }
    }

    /**
     * Writes both fields under the keys fromBundle reads, so fromBundle(args.toBundle()) equals
     * args.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("phoneNumber", this.phoneNumber)
        __result.putString("identificationNumber", this.identificationNumber)
        return __result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle(args.toSavedStateHandle())
     * equals args.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("phoneNumber", this.phoneNumber)
        __result.set("identificationNumber", this.identificationNumber)
        return __result
    }
}
