/*
 * Holds the tracking dashboard screen's two optional string arguments and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same key strings, so a value
 * written by toBundle or toSavedStateHandle is read back under the same name by the matching
 * from-method. A missing key gives null rather than an error, so an empty Bundle or handle
 * produces an instance with both fields null.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TrackingDashboardFragmentArgs(
        val registrationAttemptUuid: String? = null,
        val orderId: String? = null,
) : NavArgs {
    /**
     * Both keys are always written, even when a field is null, so the returned Bundle always
     * contains both keys.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
        __result.putString("orderId", this.orderId)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("registrationAttemptUuid", this.registrationAttemptUuid)
        __result.set("orderId", this.orderId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingDashboardFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(TrackingDashboardFragmentArgs::class.java.classLoader)
            val __registrationAttemptUuid : String?
            if (bundle.containsKey("registrationAttemptUuid")) {
                __registrationAttemptUuid = bundle.getString("registrationAttemptUuid")
            } else {
                __registrationAttemptUuid = null
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            return TrackingDashboardFragmentArgs(__registrationAttemptUuid, __orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TrackingDashboardFragmentArgs {
            // Mirrors fromBundle: presence is checked with contains, and an absent key falls back
            // to null.
            val __registrationAttemptUuid : String?
            if (savedStateHandle.contains("registrationAttemptUuid")) {
                __registrationAttemptUuid = savedStateHandle["registrationAttemptUuid"]
            } else {
                __registrationAttemptUuid = null
            }
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
            } else {
                __orderId = null
            }
            return TrackingDashboardFragmentArgs(__registrationAttemptUuid, __orderId)
        }
    }
}
