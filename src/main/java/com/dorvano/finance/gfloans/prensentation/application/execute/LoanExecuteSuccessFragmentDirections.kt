/*
 * Builds the navigation request that leads from the loan execute screen to the application screen,
 * with five optional text arguments. The public factory in the companion object creates a private
 * data class and returns it only as NavDirections. Navigation then reads the action id and the
 * argument Bundle from it.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R

internal class LoanExecuteSuccessFragmentDirections private constructor() {
    private data class ActionLoanExecuteFragmentToApplicationFragment(
        val loanAmount: String? = null,
        val term: String? = null,
        val isApprovedProduct: String? = null,
        val minAvailableTerm: String? = null,
        val maxAvailableTerm: String? = null
    ) : NavDirections {
        /**
         * Resource id of the navigation graph action that this request follows.
         */
        override val actionId: Int = R.id.action_loanExecuteFragment_to_applicationFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read. Null values are still written under their
                // keys, and the destination must read these exact key names.
                val result = Bundle()
                result.putString("loanAmount", this.loanAmount)
                result.putString("term", this.term)
                result.putString("isApprovedProduct", this.isApprovedProduct)
                result.putString("minAvailableTerm", this.minAvailableTerm)
                result.putString("maxAvailableTerm", this.maxAvailableTerm)
                return result
            }
    }

    companion object {
        /**
         * Every argument defaults to null, so callers pass only the values they have.
         */
        fun actionLoanExecuteFragmentToApplicationFragment(
            loanAmount: String? = null,
            term: String? = null,
            isApprovedProduct: String? = null,
            minAvailableTerm: String? = null,
            maxAvailableTerm: String? = null
        ): NavDirections = ActionLoanExecuteFragmentToApplicationFragment(loanAmount, term,
                isApprovedProduct, minAvailableTerm, maxAvailableTerm)
    }
}
