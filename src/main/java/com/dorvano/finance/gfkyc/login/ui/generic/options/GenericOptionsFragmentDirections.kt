/*
 * Navigation actions out of the options screen, to the video agent screen or to the SIM-card
 * unblock screens by card PIN or by GF password. Each factory wraps one action id from the
 * simCardUnblockOptionsFragment destination in NavDirections that carry no arguments.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.options

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class GenericOptionsFragmentDirections private constructor() {
    companion object {
        /**
         * The action ids are resolved against the current destination when navigating, so they
         * only work while the options screen is shown.
         */
        fun toLoginVideoAgent(): NavDirections =
            ActionOnlyNavDirections(R.id.action_simCardUnblockOptionsFragment_to_loginVideoAgentFragment)

        fun toSimCardUnblockWithCardPin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_simCardUnblockOptionsFragment_to_simCardUnblockWithCardPinFragment)

        fun toSimCardUnblockWithGFPassword(): NavDirections =
            ActionOnlyNavDirections(R.id.action_simCardUnblockOptionsFragment_to_simCardUnblockWithGFPassword)
    }
}
