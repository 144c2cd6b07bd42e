/*
 * Exposes a single navigation action from the active credit card application screen to the working
 * status screen. The action carries no arguments, and the private constructor blocks
 * instantiation.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.creditcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class ActiveCreditCardApplicationFragmentDirections private constructor() {
	companion object {
		fun toWorkingStatusAction(): NavDirections = ActionOnlyNavDirections(R.id.activeCreditCardApplicationFragment_to_workingStatusFragment)
	}
}
