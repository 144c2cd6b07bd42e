/*
 * Exposes the detail screen's navigation actions, each of which forwards straight to the
 * module-wide NavigationKmhDirections. The screen can therefore reach overview, transactions,
 * another detail page, info, help, limit update, settings, success, limit check and pre-approval
 * without defining its own routes. Callers get NavDirections to hand to a NavController, and the
 * argument defaults repeat those of the target destinations.
 */
package com.dorvano.finance.gfkmh.ui.detail

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

class KmhDetailFragmentDirections private constructor() {
  companion object {
    fun actionToKmhOverview(): NavDirections = NavigationKmhDirections.actionToKmhOverview()

    fun actionToKmhTransactions(): NavDirections = NavigationKmhDirections.actionToKmhTransactions()

    /**
     * The defaults (null account, tab 0) match KmhDetailFragmentArgs, so omitting both arguments
     * opens the first tab with no account.
     */
    fun actionToKmhDetailFragment(relatedAccountNumber: String? = null, tabIndex: Int = 0):
        NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber,
        tabIndex)

    fun actionToKmhInfo(): NavDirections = NavigationKmhDirections.actionToKmhInfo()

    fun actionToKmhHelp(): NavDirections = NavigationKmhDirections.actionToKmhHelp()

    fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections =
        NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)

    fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections =
        NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)

    /**
     * The name differs from the target: this resolves to the global actionToKmhSuccessFragment.
     */
    fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
        NavigationKmhDirections.actionToKmhSuccessFragment(successModel)

    /**
     * Both strings are optional and passed on in the order actionType, then accountNumber.
     */
    fun actionToLimitCheckFragment(actionType: String? = null, accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(actionType, accountNumber)

    fun actionToPreApprovalFragment(actionType: String? = null, accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(actionType, accountNumber)
  }
}
