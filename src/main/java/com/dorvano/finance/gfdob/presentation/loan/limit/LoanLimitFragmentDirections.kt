/*
 * Provides the single navigation action out of the loan limit screen, to the working status
 * screen, with no arguments; the private constructor leaves only the companion factory.
 */
package com.dorvano.finance.gfdob.presentation.loan.limit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class LoanLimitFragmentDirections private constructor() {
    companion object {
        fun toWorkingStatusFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanLimitFragment_to_workingStatusFragment)
    }
}
