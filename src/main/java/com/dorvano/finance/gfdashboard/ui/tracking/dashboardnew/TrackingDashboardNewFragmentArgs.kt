/*
 * Carries five navigation arguments for the tracking dashboard screen and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle; the key names written by one side must match
 * those read by the other, so renaming a key in only one place breaks the round trip. Every reader
 * falls back to the constructor's defaults (false or null) when a key is absent.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults let a caller omit any argument, and both readers in the companion substitute the
 * same values when a key is missing.
 */
data class TrackingDashboardNewFragmentArgs(
    val isFromOnboarding: Boolean = false,
    val orderId: String? = null,
    val registrationAttemptUuid: String? = null,
    val bankCustomerId: String? = null,
    val isRedirectTrackingFlag: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Booleans go in as primitives, while the String values may be written as null; a null
        // string still creates the key, so containsKey reports true for it later.
        result.putBoolean("isFromOnboarding", this.isFromOnboarding)
        result.putString("orderId", this.orderId)
        result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
        result.putString("bankCustomerId", this.bankCustomerId)
        result.putBoolean("isRedirectTrackingFlag", this.isRedirectTrackingFlag)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromOnboarding", this.isFromOnboarding)
        result.set("orderId", this.orderId)
        result.set("registrationAttemptUuid", this.registrationAttemptUuid)
        result.set("bankCustomerId", this.bankCustomerId)
        result.set("isRedirectTrackingFlag", this.isRedirectTrackingFlag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingDashboardNewFragmentArgs {
            // The class loader is set before any value is read so that the Bundle unpacks its
            // contents with this class's loader.
            bundle.classLoader = TrackingDashboardNewFragmentArgs::class.java.classLoader
            val __fromOnboarding: Boolean
            // A present key yields its stored value. For example, a Bundle holding only
            // orderId="A1" produces (false, "A1", null, null, false).
            if (bundle.containsKey("isFromOnboarding")) {
                // getBoolean returns false when the key maps to a non-Boolean value, so a wrongly
                // typed entry reads the same as the default.
                __fromOnboarding = bundle.getBoolean("isFromOnboarding")
            } else {
                __fromOnboarding = false
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                // getString returns null when the value under the key is not a String.
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            val __registrationAttemptUuid : String?
            if (bundle.containsKey("registrationAttemptUuid")) {
                __registrationAttemptUuid = bundle.getString("registrationAttemptUuid")
            } else {
                __registrationAttemptUuid = null
            }
            val __bankCustomerId : String?
            if (bundle.containsKey("bankCustomerId")) {
                __bankCustomerId = bundle.getString("bankCustomerId")
            } else {
                __bankCustomerId = null
            }
            val __redirectTrackingFlag : Boolean
            if (bundle.containsKey("isRedirectTrackingFlag")) {
                __redirectTrackingFlag = bundle.getBoolean("isRedirectTrackingFlag")
            } else {
                __redirectTrackingFlag = false
            }
            return TrackingDashboardNewFragmentArgs(__fromOnboarding, __orderId, __registrationAttemptUuid, __bankCustomerId, __redirectTrackingFlag)
        }

        @JvmStatic
        @Suppress("NAME_SHADOWING", "RemoveExplicitTypeArguments")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrackingDashboardNewFragmentArgs {
            // This is declared nullable because SavedStateHandle.get can return null even when the
            // key exists; the check below turns that case into an error instead of a default.
            val __fromOnboarding : Boolean?
            if (savedStateHandle.contains("isFromOnboarding")) {
                __fromOnboarding = savedStateHandle.get<Boolean?>("isFromOnboarding")
                // Unlike fromBundle, this rejects a boolean key that is present but holds null.
                // For example, set("isFromOnboarding", null) makes this throw
                // IllegalArgumentException, while a missing key gives false.
                if (__fromOnboarding == null) {
                    throw IllegalArgumentException("Argument \"isFromOnboarding\" of type boolean does not support null values")
                }
            } else {
                __fromOnboarding = false
            }
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                // Nullable strings pass straight through, so a key stored as null and a missing
                // key both yield null.
                __orderId = savedStateHandle.get<String?>("orderId")
            } else {
                __orderId = null
            }
            val __registrationAttemptUuid : String?
            if (savedStateHandle.contains("registrationAttemptUuid")) {
                __registrationAttemptUuid = savedStateHandle.get<String?>("registrationAttemptUuid")
            } else {
                __registrationAttemptUuid = null
            }
            val __bankCustomerId : String?
            if (savedStateHandle.contains("bankCustomerId")) {
                __bankCustomerId = savedStateHandle.get<String?>("bankCustomerId")
            } else {
                __bankCustomerId = null
            }
            val __redirectTrackingFlag : Boolean?
            if (savedStateHandle.contains("isRedirectTrackingFlag")) {
                __redirectTrackingFlag = savedStateHandle.get<Boolean?>("isRedirectTrackingFlag")
                // This applies the same null rejection as isFromOnboarding; only an absent key
                // falls back to false.
                if (__redirectTrackingFlag == null) {
                    throw IllegalArgumentException("Argument \"isRedirectTrackingFlag\" of type boolean does not support null values")
                }
            } else {
                __redirectTrackingFlag = false
            }
            // After the null checks, both Boolean? values are smart-cast to Boolean for the
            // constructor.
            return TrackingDashboardNewFragmentArgs(__fromOnboarding, __orderId, __registrationAttemptUuid, __bankCustomerId, __redirectTrackingFlag)
        }
    }
}
