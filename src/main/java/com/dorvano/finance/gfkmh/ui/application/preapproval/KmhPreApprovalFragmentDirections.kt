/*
 * Exposes the navigation actions reachable from the pre-approval screen as companion functions.
 * Each one delegates straight to the same-named action of NavigationKmhDirections, except the
 * success page, which delegates to the success-fragment action. The set matches the masak screen's
 * directions, so both screens reach identical destinations. The class keeps no state and cannot be
 * instantiated.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

@StabilityInferred(parameters = 1)
public class KmhPreApprovalFragmentDirections private constructor() {
  public companion object {
    public fun actionToKmhStart(): NavDirections = NavigationKmhDirections.actionToKmhStart()

    public fun actionToKmhInfo(): NavDirections = NavigationKmhDirections.actionToKmhInfo()

    public fun actionToKmhDetailFragment(relatedAccountNumber: String? = null, tabIndex: Int = 0):
        NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber,
        tabIndex)

    public fun actionToKmhHome(): NavDirections = NavigationKmhDirections.actionToKmhHome()

    public fun actionToKmhClose(): NavDirections = NavigationKmhDirections.actionToKmhClose()

    public fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections =
        NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)

    public fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections =
        NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)

    public fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
        NavigationKmhDirections.actionToKmhSuccessFragment(successModel)

    /**
     * Both arguments default to null, so a bare call passes a null action type and a null account
     * number to the limit check action.
     */
    public fun actionToLimitCheckFragment(actionType: String? = null, accountNumber: String? =
        null): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(actionType,
        accountNumber)

    /**
     * Takes the same two argument names that KmhPreApprovalFragmentArgs reads, actionType and
     * accountNumber.
     */
    public fun actionToPreApprovalFragment(actionType: String? = null, accountNumber: String? =
        null): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(actionType,
        accountNumber)
  }
}
