/*
 * Supplies the navigation actions of the complete-registration graph. Each companion function
 * wraps one action id in an ActionOnlyNavDirections, which carries no arguments, for passing to
 * NavController.navigate.
 */
package com.dorvano.getirmoov

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
public class MoovCompleteRegistrationNavGraphDirections private constructor() {
  public companion object {
    public fun actionToVideoRecord(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_moovVideoRecordFragment)

    public fun actionToUpdateLicenceCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_moovUpdateLicenceCameraFragment)

    public fun actionToVideoVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_moovVideoVerificationFragment)

    /**
     * This uses its own action id, separate from actionToVideoVerification, so any back stack
     * clearing comes from that action's definition.
     */
    public fun actionToVideoVerificationClearBackStack(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_moovVideoVerificationFragment_clearBackStack)

    public fun actionToLicenceInfoUpdate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_moovLicenceInfoUpdateFragment)
  }
}
