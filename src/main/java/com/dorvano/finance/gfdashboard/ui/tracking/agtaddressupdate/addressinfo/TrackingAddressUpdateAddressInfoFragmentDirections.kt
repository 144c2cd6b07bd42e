/*
 * Builds the navigation action from the address-info step to the update-success destination. The
 * factory wraps the three values in a private NavDirections. Its action id points at the success
 * destination, and its arguments bundle uses the same keys and defaults as
 * TrackingAddressUpdateAddressInfoFragmentArgs.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R

public class TrackingAddressUpdateAddressInfoFragmentDirections private constructor() {
  private data class ActionToTrackingAddressUpdateSuccessFragment(
    public val registrationAttemptUuid: String? = null,
    public val orderId: String? = null,
    public val isTrackingDashboardNew: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_trackingAddressUpdateSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
        result.putString("orderId", this.orderId)
        result.putBoolean("isTrackingDashboardNew", this.isTrackingDashboardNew)
        return result
      }
  }

  public companion object {
    public
        fun actionToTrackingAddressUpdateSuccessFragment(registrationAttemptUuid: String? = null,
        orderId: String? = null, isTrackingDashboardNew: Boolean = false): NavDirections =
        ActionToTrackingAddressUpdateSuccessFragment(registrationAttemptUuid, orderId,
        isTrackingDashboardNew)
  }
}
