/*
 * Navigation directions from the loan application success screen to the address page, carrying an
 * optional productType argument.
 */
package com.dorvano.finance.gfdob.presentation.loan.success

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class LoanApplicationSuccessFragmentDirections private constructor() {
  public data class ActionLoanApplicationSuccessFragmentToAddressPageFragment(
    public val productType: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loanApplicationSuccessFragment_to_addressPageFragment

    /**
     * A new Bundle is built on each read, and a null productType is still stored under the
     * productType key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productType", this.productType)
        return result
      }
  }

  public companion object {
    /**
     * Returns the action as NavDirections; omitting productType passes null.
     */
    public fun actionLoanApplicationSuccessFragmentToAddressPageFragment(productType: String? = null):
        NavDirections = ActionLoanApplicationSuccessFragmentToAddressPageFragment(productType)
  }
}
