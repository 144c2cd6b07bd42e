/*
 * Builds navigation actions from the tracking dashboard to two address update screens, each
 * carrying the same three arguments. The companion factory functions wrap their parameters in the
 * matching data class and return it as NavDirections. Navigation then reads the destination
 * through actionId and the payload through arguments. The arguments Bundle is rebuilt from the
 * immutable fields on every read, so repeated reads give equal contents.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R

class TrackingDashboardFragmentDirections {
    /**
     * Targets the address info update screen. The strings are stored even when null, and the flag
     * defaults to false.
     */
    data class ActionToTrackingAddressUpdateAddressInfoFragment(
            val registrationAttemptUuid: String? = null,
            val orderId: String? = null,
            val isTrackingDashboardNew: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_to_trackingAddressUpdateAddressInfoFragment

        /**
         * Uses the dashboard's own two argument keys and adds isTrackingDashboardNew as a Boolean.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
                __result.putString("orderId", this.orderId)
                __result.putBoolean("isTrackingDashboardNew", this.isTrackingDashboardNew)
                return __result
            }
    }

    /**
     * Carries the same arguments as the address info action, but its actionId points at the send
     * code screen.
     */
    data class ActionToTrackingAddressUpdateSendCodeFragment(
            val registrationAttemptUuid: String? = null,
            val orderId: String? = null,
            val isTrackingDashboardNew: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_trackingAddressUpdateSendCodeFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
                __result.putString("orderId", this.orderId)
                __result.putBoolean("isTrackingDashboardNew", this.isTrackingDashboardNew)
                return __result
            }
    }

    /**
     * The factories are typed as NavDirections, so callers see only actionId and arguments.
     * Calling a factory with no arguments gives two null strings and false.
     */
    companion object {
        fun actionToTrackingAddressUpdateAddressInfoFragment(
            registrationAttemptUuid: String? = null,
            orderId: String? = null,
            isTrackingDashboardNew: Boolean = false
        ): NavDirections =
                ActionToTrackingAddressUpdateAddressInfoFragment(
                        registrationAttemptUuid = registrationAttemptUuid,
                        orderId = orderId,
                        isTrackingDashboardNew = isTrackingDashboardNew
                    )

        fun actionToTrackingAddressUpdateSendCodeFragment(
            registrationAttemptUuid: String? = null,
            orderId: String? = null,
            isTrackingDashboardNew: Boolean = false
        ): NavDirections =
                ActionToTrackingAddressUpdateSendCodeFragment(
                        registrationAttemptUuid = registrationAttemptUuid,
                        orderId = orderId,
                        isTrackingDashboardNew = isTrackingDashboardNew
                    )
    }
}
