/*
 * Provides the navigation actions for the KVKK screen. Each function passes its arguments
 * unchanged to the matching factory on NavigationKmhDirections and returns the NavDirections built
 * there. Callers can then navigate from this screen without naming the shared graph object
 * themselves.
 */
package com.dorvano.finance.gfkmh.ui.application.kvkk

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

/**
 * With a private constructor the class has no instances, so only the companion functions are used.
 */
class KmhKvkkFragmentDirections private constructor() {
    companion object {
        fun actionToKmhInfo(): NavDirections = NavigationKmhDirections.actionToKmhInfo()
        fun actionToKmhBack(): NavDirections = NavigationKmhDirections.actionToKmhBack()
        /**
         * With the defaults, a bare call passes a null account number and tab index 0 through to
         * the detail action.
         */
        fun actionToKmhDetailFragment(relatedAccountNumber: String? = null, tabIndex: Int = 0): NavDirections =
            NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber, tabIndex)

        fun actionToKmhAgreement(): NavDirections = NavigationKmhDirections.actionToKmhAgreement()
        fun actionToKmhComplete(): NavDirections = NavigationKmhDirections.actionToKmhComplete()
        fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections =
            NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)

        fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections =
            NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)

        /**
         * This is the only action with a required argument; the SuccessModel is handed on to
         * actionToKmhSuccessFragment.
         */
        fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
            NavigationKmhDirections.actionToKmhSuccessFragment(successModel)
        /**
         * Both arguments default to null, and the same pair is forwarded in the same order by the
         * pre-approval action below.
         */
        fun actionToLimitCheckFragment(actionType: String? = null, accountNumber: String? = null): NavDirections =
            NavigationKmhDirections.actionToLimitCheckFragment(actionType, accountNumber)

        fun actionToPreApprovalFragment(actionType: String? = null, accountNumber: String? = null): NavDirections =
            NavigationKmhDirections.actionToPreApprovalFragment(actionType, accountNumber)
    }
}
