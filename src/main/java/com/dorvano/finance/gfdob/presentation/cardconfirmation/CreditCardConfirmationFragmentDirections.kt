/*
 * Offers the argument-free navigation action from card confirmation to card settings; the private
 * constructor leaves the companion factory as the only use.
 */
package com.dorvano.finance.gfdob.presentation.cardconfirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorvano.finance.gfdob.R

class CreditCardConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionToCardSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardConfirmationFragment_to_cardSettingsFragment)
    }
}
