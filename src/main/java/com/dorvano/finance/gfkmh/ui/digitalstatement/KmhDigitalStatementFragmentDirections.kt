/*
 * Lists the navigation actions that the digital statement screen can take. Every function only
 * forwards its arguments to the shared NavigationKmhDirections object and returns the
 * NavDirections it builds. The screen's code can therefore navigate through this class without
 * referring to that object. The private constructor means the companion functions are the only way
 * to use it.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

@StabilityInferred(parameters = 1)
public class KmhDigitalStatementFragmentDirections private constructor() {
  public companion object {
    public fun actionToKmhHome(): NavDirections = NavigationKmhDirections.actionToKmhHome()

    public fun actionToKmhBack(): NavDirections = NavigationKmhDirections.actionToKmhBack()

    /**
     * If called with no arguments, this passes a null account number and tab index 0 on to the
     * shared action.
     */
    public fun actionToKmhDetailFragment(relatedAccountNumber: String? = null, tabIndex: Int = 0):
        NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber,
        tabIndex)

    public fun actionToKmhTransactions(): NavDirections =
        NavigationKmhDirections.actionToKmhTransactions()

    public fun actionToKmhStatementList(): NavDirections =
        NavigationKmhDirections.actionToKmhStatementList()

    public fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections =
        NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)

    public fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections =
        NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)

    /**
     * This forwards to actionToKmhSuccessFragment, so the name here differs from the name of the
     * action it builds.
     */
    public fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
        NavigationKmhDirections.actionToKmhSuccessFragment(successModel)

    /**
     * Both arguments default to null, and they are forwarded in the same order: actionType first,
     * then accountNumber.
     */
    public fun actionToLimitCheckFragment(actionType: String? = null, accountNumber: String? =
        null): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(actionType,
        accountNumber)

    public fun actionToPreApprovalFragment(actionType: String? = null, accountNumber: String? =
        null): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(actionType,
        accountNumber)
  }
}
