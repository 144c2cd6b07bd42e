/*
 * Builds the navigation action from the user agreement screen to the OTP screen, and it carries no
 * arguments.
 */
package com.dorvano.getirtaxi.feature.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.R

class TaxiUserAgreementFragmentComposeDirections {
    companion object {
        /**
         * Target : OtpFragment
         */
        fun actionToTaxiOtp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userAgreementFragment_to_taxiOTPFragment)
    }
}
