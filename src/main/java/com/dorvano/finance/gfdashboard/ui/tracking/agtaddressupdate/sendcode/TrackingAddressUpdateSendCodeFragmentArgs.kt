/*
 * Carries three navigation arguments for the send-code screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same three string keys. fromBundle and
 * fromSavedStateHandle treat a missing key as the constructor default, which is null for the
 * strings and false for the flag. A round trip through toBundle or toSavedStateHandle therefore
 * rebuilds an equal instance.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TrackingAddressUpdateSendCodeFragmentArgs(
    val registrationAttemptUuid: String? = null,
    val orderId: String? = null,
    val isTrackingDashboardNew: Boolean = false
) : NavArgs {

    /**
     * Writes every key even when a string is null, so fromBundle finds the key and reads back
     * null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
        result.putString("orderId", this.orderId)
        result.putBoolean("isTrackingDashboardNew", this.isTrackingDashboardNew)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("registrationAttemptUuid", this.registrationAttemptUuid)
        result.set("orderId", this.orderId)
        result.set("isTrackingDashboardNew", this.isTrackingDashboardNew)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingAddressUpdateSendCodeFragmentArgs {
            // Set before any get call so the bundle reads its contents with this class's loader.
            bundle.classLoader = TrackingAddressUpdateSendCodeFragmentArgs::class.java.classLoader
            val registrationAttemptUuid: String? = if (bundle.containsKey("registrationAttemptUuid")) bundle.getString("registrationAttemptUuid") else null
            val orderId: String? = if (bundle.containsKey("orderId")) bundle.getString("orderId") else null
            // A bundle without the key gives false, which matches the constructor default.
            val isTrackingDashboardNew: Boolean = if (bundle.containsKey("isTrackingDashboardNew")) bundle.getBoolean("isTrackingDashboardNew") else false
            return TrackingAddressUpdateSendCodeFragmentArgs(
                    registrationAttemptUuid,
                    orderId,
                    isTrackingDashboardNew
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrackingAddressUpdateSendCodeFragmentArgs {
            val registrationAttemptUuid: String? = if (savedStateHandle.contains("registrationAttemptUuid")) savedStateHandle["registrationAttemptUuid"] else null
            val orderId: String? = if (savedStateHandle.contains("orderId")) savedStateHandle["orderId"] else null
            // A present key with a null value throws IllegalArgumentException here instead of
            // falling back to false; only the absent-key branch falls back. For example, a handle
            // with isTrackingDashboardNew set to null fails, while one without the key yields
            // false.
            val isTrackingDashboardNew: Boolean = if (savedStateHandle.contains("isTrackingDashboardNew")) {
                savedStateHandle.get<Boolean?>("isTrackingDashboardNew")
                        ?: throw IllegalArgumentException("Argument \"isTrackingDashboardNew\" of type boolean does not support null values")
            } else {
                false
            }
            return TrackingAddressUpdateSendCodeFragmentArgs(
                    registrationAttemptUuid,
                    orderId,
                    isTrackingDashboardNew
            )
        }
    }
}
