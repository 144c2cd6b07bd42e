/*
 * Gives the update licence screen the five registration step actions. Each one delegates to the
 * matching global action in MoovCompleteRegistrationNavGraphDirections, so destinations match
 * those from the sibling screens.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import androidx.navigation.NavDirections
import com.dorvano.getirmoov.MoovCompleteRegistrationNavGraphDirections

class MoovUpdateLicenceFragmentDirections private constructor() {
  companion object {
    fun navigateToStepOne(): NavDirections = MoovCompleteRegistrationNavGraphDirections.navigateToStepOne()

    fun navigateToStepTwo(): NavDirections = MoovCompleteRegistrationNavGraphDirections.navigateToStepTwo()

    fun navigateToStepThree(): NavDirections = MoovCompleteRegistrationNavGraphDirections.navigateToStepThree()

    fun navigateToStepFour(): NavDirections = MoovCompleteRegistrationNavGraphDirections.navigateToStepFour()

    fun navigateToStepFive(): NavDirections = MoovCompleteRegistrationNavGraphDirections.navigateToStepFive()
  }
}
