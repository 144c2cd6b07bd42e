/*
 * Supplies the navigation actions for the masak step of the application flow. Each one is a
 * companion function that forwards its arguments unchanged to the matching action of
 * NavigationKmhDirections and returns that NavDirections. The class has a private constructor and
 * holds no state, so callers use only the companion functions. Argument defaults are applied here,
 * before the call is forwarded.
 */
package com.dorvano.finance.gfkmh.ui.application.masak

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

@StabilityInferred(parameters = 1)
public class KmhApplicationMasakFragmentDirections private constructor() {
  public companion object {
    public fun actionToKmhStart(): NavDirections = NavigationKmhDirections.actionToKmhStart()

    public fun actionToKmhInfo(): NavDirections = NavigationKmhDirections.actionToKmhInfo()

    /**
     * With no arguments this yields the detail action with a null related account number and tab
     * index 0.
     */
    public fun actionToKmhDetailFragment(relatedAccountNumber: String? = null, tabIndex: Int = 0):
        NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber,
        tabIndex)

    public fun actionToKmhHome(): NavDirections = NavigationKmhDirections.actionToKmhHome()

    public fun actionToKmhClose(): NavDirections = NavigationKmhDirections.actionToKmhClose()

    public fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections =
        NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)

    public fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections =
        NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)

    /**
     * This routes to actionToKmhSuccessFragment; the delegate's name differs from this one, so
     * search for that name when tracing the success page.
     */
    public fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
        NavigationKmhDirections.actionToKmhSuccessFragment(successModel)

    public fun actionToLimitCheckFragment(actionType: String? = null, accountNumber: String? =
        null): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(actionType,
        accountNumber)

    public fun actionToPreApprovalFragment(actionType: String? = null, accountNumber: String? =
        null): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(actionType,
        accountNumber)
  }
}
