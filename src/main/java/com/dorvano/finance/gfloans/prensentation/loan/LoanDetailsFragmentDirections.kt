/*
 * Describes the one navigation action from the loan details screen, which opens the insurance
 * detail screen and passes only creditOid. The private constructor blocks instances, so callers
 * build the action through the companion factory.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R

class LoanDetailsFragmentDirections private constructor() {
    @Suppress("unused")
    data class ActionLoanDetailsFragmentToLoanInsuranceDetailFragment(
        val creditOid: String? = null
    ): NavDirections {
        /**
         * The resource id must match an action declared in the navigation graph, or navigating
         * with it fails.
         */
        override val actionId = R.id.action_loanDetailsFragment_to_loanInsuranceDetailFragment
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, and a null creditOid is still
                // written under the key "creditOid".
                val result = Bundle()
                result.putString("creditOid", this.creditOid)
                return result
            }
    }

    companion object {
        /**
         * Returns the action as NavDirections, so callers depend only on actionId and arguments.
         */
        fun actionLoanDetailsFragmentToLoanInsuranceDetailFragment(creditOid: String? = null):
                NavDirections = ActionLoanDetailsFragmentToLoanInsuranceDetailFragment(creditOid)
    }
}
