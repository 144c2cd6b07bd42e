/*
 * Lists the navigation targets reachable from the document-sign screen, each a one-line delegate
 * that forwards its arguments to an action in NavigationKmhDirections and returns its
 * NavDirections. The private constructor leaves only the companion functions in use.
 */
package com.dorvano.finance.gfkmh.ui.application.documentsign

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

class KmhDocumentSignFragmentDirections private constructor() {
    companion object {
        fun actionToKmhHome(): NavDirections = NavigationKmhDirections.actionToKmhHome()

        fun actionToKmhAccounts(): NavDirections = NavigationKmhDirections.actionToKmhAccounts()

        /**
         * The account number defaults to null and tabIndex to 0, and both are forwarded
         * positionally, so their order must match the target action.
         */
        fun actionToKmhDetailFragment(relatedAccountNumber: String? = null, tabIndex: Int = 0): NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(
            relatedAccountNumber, tabIndex)

        fun actionToKmhDashboard(): NavDirections = NavigationKmhDirections.actionToKmhDashboard()

        fun actionToKmhStatement(): NavDirections = NavigationKmhDirections.actionToKmhStatement()

        fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToKmhLimitUpdateFragment(
            accountNumber)

        fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToKmhSettingsFragment(
            accountNumber)

        /**
         * The name differs from the target: this opens the KMH success fragment, and SuccessModel
         * is the only argument here with no default.
         */
        fun actionToSuccessPage(successModel: SuccessModel): NavDirections = NavigationKmhDirections.actionToKmhSuccessFragment(
            successModel)

        /**
         * The action type comes before the account number here and in the pre-approval action;
         * both are nullable Strings, so swapped arguments at a call site would still compile.
         */
        fun actionToLimitCheckFragment(actionType: String? = null, accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(
            actionType, accountNumber)

        fun actionToPreApprovalFragment(actionType: String? = null, accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(
            actionType, accountNumber)
    }
}
