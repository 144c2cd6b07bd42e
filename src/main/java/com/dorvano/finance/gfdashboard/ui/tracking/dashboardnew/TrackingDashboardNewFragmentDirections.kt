/*
 * Builds navigation actions from the tracking dashboard to two address-update screens, each
 * carrying the same three arguments. Each action class pairs a fixed action ID with a Bundle that
 * is assembled fresh on every read of arguments. The companion functions construct these actions
 * and return them as NavDirections. The receiving screens must read "registrationAttemptUuid",
 * "orderId" and "isTrackingDashboardNew" under exactly these key names.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R

class TrackingDashboardNewFragmentDirections {
    data class ActionToTrackingAddressUpdateAddressInfoFragment(
        val registrationAttemptUuid: String? = null,
        val orderId: String? = null,
        val isTrackingDashboardNew: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_trackingAddressUpdateAddressInfoFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access, so changes made to one returned Bundle do
                // not affect later reads.
                val result = Bundle()
                result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
                result.putString("orderId", this.orderId)
                result.putBoolean("isTrackingDashboardNew", this.isTrackingDashboardNew)
                return result
            }
    }

    data class ActionToTrackingAddressUpdateSendCodeFragment(
        val registrationAttemptUuid: String? = null,
        val orderId: String? = null,
        val isTrackingDashboardNew: Boolean = false
    ) : NavDirections {
        /**
         * The arguments are identical to the address-info action; only this action ID differs, and
         * it selects the send-code destination.
         */
        override val actionId: Int = R.id.action_to_trackingAddressUpdateSendCodeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
                result.putString("orderId", this.orderId)
                result.putBoolean("isTrackingDashboardNew", this.isTrackingDashboardNew)
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers pass the result to navigate without
         * depending on the concrete class.
         */
        fun actionToTrackingAddressUpdateAddressInfoFragment(
            registrationAttemptUuid: String? = null,
            orderId: String? = null,
            isTrackingDashboardNew: Boolean = false
        ): NavDirections =
            ActionToTrackingAddressUpdateAddressInfoFragment(registrationAttemptUuid, orderId,
                    isTrackingDashboardNew)

        fun actionToTrackingAddressUpdateSendCodeFragment(
            registrationAttemptUuid: String? = null,
            orderId: String? = null,
            isTrackingDashboardNew: Boolean = false
        ): NavDirections =
            ActionToTrackingAddressUpdateSendCodeFragment(registrationAttemptUuid, orderId,
                    isTrackingDashboardNew)
    }
}
