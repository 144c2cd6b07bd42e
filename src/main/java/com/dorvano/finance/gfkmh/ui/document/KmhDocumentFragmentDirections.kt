/*
 * Lists the navigation actions available from the document screen. Each function forwards to the
 * matching action in NavigationKmhDirections and returns its NavDirections unchanged. Optional
 * arguments default to null, and tabIndex defaults to 0.
 */
package com.dorvano.finance.gfkmh.ui.document

import androidx.navigation.NavDirections

import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

/**
 * The private constructor means no instances can be made, so the actions are reached only through
 * the companion.
 */
class KmhDocumentFragmentDirections private constructor() {
    companion object {
        fun actionToKmhHome(): NavDirections = NavigationKmhDirections.actionToKmhHome()

        fun actionToKmhOverview(): NavDirections = NavigationKmhDirections.actionToKmhOverview()

        /**
         * Passes the account number and tab index through in this order. The default tab index of
         * 0 applies when the caller omits it.
         */
        fun actionToKmhDetailFragment(
            relatedAccountNumber: String? = null,
            tabIndex: Int = 0,
        ): NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber,tabIndex)

        fun actionToKmhTransactions(): NavDirections =
            NavigationKmhDirections.actionToKmhTransactions()

        fun actionToKmhAccountSettings(): NavDirections =
            NavigationKmhDirections.actionToKmhAccountSettings()

        fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections =
            NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)

        fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections =
            NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)

        /**
         * The one action here without a default, because a SuccessModel must be supplied.
         */
        fun actionToSuccessFragment(successModel: SuccessModel): NavDirections =
            NavigationKmhDirections.actionToKmhSuccessFragment(successModel)

        /**
         * The action type and account number are forwarded in this order, and the same applies to
         * the pre-approval action below.
         */
        fun actionToLimitCheckFragment(
            actionType: String? = null,
            accountNumber: String? = null,
        ): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(actionType,accountNumber)

        fun actionToPreApprovalFragment(
            actionType: String? = null,
            accountNumber: String? = null,
        ): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(actionType,accountNumber)
    }
}
