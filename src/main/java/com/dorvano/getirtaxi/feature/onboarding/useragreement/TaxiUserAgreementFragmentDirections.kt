/*
 * Builds the argument-free navigation action from the user agreement screen to the OTP screen; the
 * holder class cannot be instantiated.
 */
package com.dorvano.getirtaxi.feature.onboarding.useragreement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.R

class TaxiUserAgreementFragmentDirections private constructor() {
  companion object {
    fun toTaxiOtpAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userAgreementFragment_to_taxiOTPFragment)
  }
}
