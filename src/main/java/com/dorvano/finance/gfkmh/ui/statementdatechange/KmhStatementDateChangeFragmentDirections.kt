/*
 * Lists the navigation actions the statement-date-change screen can take. Each function forwards
 * to the matching action in NavigationKmhDirections and returns its NavDirections unchanged. The
 * companion holds no fields, so the functions can be called in any order without an instance.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

public class KmhStatementDateChangeFragmentDirections() {
    public companion object {
        public fun actionToKmhHome(): NavDirections = NavigationKmhDirections.actionToKmhHome()

        public fun actionToKmhOverview(): NavDirections = NavigationKmhDirections.actionToKmhOverview()

        /**
         * Called with no arguments, this requests a null account number and tab index 0.
         */
        public fun actionToKmhDetailFragment(
            relatedAccountNumber: String? = null,
            tabIndex: Int = 0
        ): NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber,
                tabIndex)

        public fun actionToKmhStatement(): NavDirections =
                NavigationKmhDirections.actionToKmhStatement()

        public fun actionToKmhCards(): NavDirections = NavigationKmhDirections.actionToKmhCards()

        public fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections =
                NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)

        public fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections =
                NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)

        /**
         * Forwards to actionToKmhSuccessFragment, so this local name differs from the graph action
         * it calls.
         */
        public fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
                NavigationKmhDirections.actionToKmhSuccessFragment(successModel)

        /**
         * Both arguments default to null and are passed to the graph action in the same order as
         * declared here.
         */
        public fun actionToLimitCheckFragment(
            actionType: String? = null,
            accountNumber: String? = null
        ): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(actionType,
                accountNumber)

        public fun actionToPreApprovalFragment(
            actionType: String? = null,
            accountNumber: String? = null
        ): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(actionType,
                accountNumber)
    }
}
