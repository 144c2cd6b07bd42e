/*
 * Supplies the navigation targets for the statement date change screen by forwarding each call to
 * the shared GfbnplNavDirections. Each function builds and returns a NavDirections and holds no
 * state between calls, so this screen's actions match the module-wide ones.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * The private constructor stops instances from being made, so only the companion functions can be
 * used.
 */
class BNPLStatementDateChangeFragmentDirections private constructor() {
    companion object {
        fun actionToBnplApplicationFragment(): NavDirections = GfbnplNavDirections.actionToBnplApplicationFragment()

        fun actionToBnplCardFragment(): NavDirections = GfbnplNavDirections.actionToBnplCardFragment()

        fun actionToBnplDashboardFragment(): NavDirections = GfbnplNavDirections.actionToBnplDashboardFragment()

        /**
         * Both arguments default to null and are passed through unchanged, so a caller may give
         * neither, one or both.
         */
        fun actionToBnplDocumentSignFragment(
            documentId: String? = null,
            documentName: String? = null
        ): NavDirections = GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId, documentName)

        fun actionToBnplHistoryFragment(): NavDirections = GfbnplNavDirections.actionToBnplHistoryFragment()

        fun actionToBnplOnboardingFragment(): NavDirections = GfbnplNavDirections.actionToBnplOnboardingFragment()

        /**
         * isClosure defaults to false, and selectedAmount is passed on as a String rather than a
         * number.
         */
        fun actionToBnplPaymentFragment(
            isClosure: Boolean = false,
            selectedAmount: String? = null
        ): NavDirections = GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

        fun actionToBnplRepaymentFragment(): NavDirections = GfbnplNavDirections.actionToBnplRepaymentFragment()

        fun actionToBnplSettingsFragment(
            accountNumber: String? = null
        ): NavDirections = GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

        fun actionToBnplStatementFragment(): NavDirections = GfbnplNavDirections.actionToBnplStatementFragment()

        /**
         * Unlike the other arguments here, successModel has no default, so the caller must always
         * build a SuccessModel first.
         */
        fun actionToBnplSuccessFragment(
            successModel: SuccessModel
        ): NavDirections = GfbnplNavDirections.actionToBnplSuccessFragment(successModel)

        fun actionToBnplTransactionsFragment(): NavDirections = GfbnplNavDirections.actionToBnplTransactionsFragment()

        fun actionToLimitCheckFragment(
            actionType: String? = null
        ): NavDirections = GfbnplNavDirections.actionToLimitCheckFragment(actionType)

        fun actionToPreApprovalFragment(
            actionType: String? = null
        ): NavDirections = GfbnplNavDirections.actionToPreApprovalFragment(actionType)
    }
}
