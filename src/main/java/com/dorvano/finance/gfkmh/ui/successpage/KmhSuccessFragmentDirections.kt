/*
 * Gives the success screen a set of navigation actions. Each one passes its arguments unchanged to
 * the factory of the same name in NavigationKmhDirections and returns that result, so the success
 * screen reaches the same destinations with the same arguments as the shared graph. Any argument
 * left out defaults to null, or to 0 for tabIndex.
 */
package com.dorvano.finance.gfkmh.ui.successpage

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

/**
 * The private constructor stops instances from being created, so callers can only use the
 * companion functions, for example KmhSuccessFragmentDirections.actionToKmhMainFragment().
 */
class KmhSuccessFragmentDirections private constructor() {
    companion object {
        public fun actionToKmhMainFragment(): NavDirections = NavigationKmhDirections.actionToKmhMainFragment()

        public fun actionToKmhTransactionsFragment(): NavDirections =
            NavigationKmhDirections.actionToKmhTransactionsFragment()

        /**
         * A call with no arguments passes null and tab 0 to the shared factory, so both defaults
         * are decided here and not by the callee.
         */
        public fun actionToKmhDetailFragment(
            relatedAccountNumber: String? = null,
            tabIndex: Int = 0,
        ): NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber, tabIndex)

        public fun actionToKmhInfoFragment(): NavDirections = NavigationKmhDirections.actionToKmhInfoFragment()

        public fun actionToKmhBackFragment(): NavDirections = NavigationKmhDirections.actionToKmhBackFragment()

        public fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections =
            NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)

        public fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections =
            NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)

        /**
         * Only the SuccessModel argument is required here, because the factory is given the model
         * with no default.
         */
        public fun actionToKmhSuccessFragment(successModel: SuccessModel): NavDirections =
            NavigationKmhDirections.actionToKmhSuccessFragment(successModel)

        public fun actionToLimitCheckFragment(
            actionType: String? = null,
            accountNumber: String? = null,
        ): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(actionType, accountNumber)

        public fun actionToPreApprovalFragment(
            actionType: String? = null,
            accountNumber: String? = null,
        ): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(actionType, accountNumber)
    }
}
