package com.dorvano.finance.gfbnpl.ui.closure

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * The constructor is private, so only the companion factories are used. Each one maps a
 * closure-screen action onto a shared action in GfbnplNavDirections.
 */
class BNPLClosureFragmentDirections private constructor() {
    companion object {
        /**
         * The intro screen is reached through the signed-out action, not a closure-specific one.
         */
        fun actionToBnplIntro(): NavDirections = GfbnplNavDirections.actionToApplicationMasakFragment()

        /**
         * Home is reached through the closure-info screen's action id, not one named for this
         * fragment.
         */
        fun actionToBnplHome(): NavDirections = GfbnplNavDirections.actionToBnplCollectionPreferenceFragment()

        fun actionToBnplClosureInfo(): NavDirections = GfbnplNavDirections.actionToBnplDigitalStatementFragment()

        fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? = null): NavDirections = GfbnplNavDirections.actionToBnplDocumentSignFragment(
            documentId,
            documentName
        )

        fun actionToBnplTerms(): NavDirections = GfbnplNavDirections.actionToBnplKvkkFragment()

        fun actionToBnplError(): NavDirections = GfbnplNavDirections.actionToBnplLimitUpdateFragment()

        /**
         * If no value is given, the payment screen gets isClosure false and a null amount.
         */
        fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? = null): NavDirections = GfbnplNavDirections.actionToBnplPaymentFragment(isClosure,
            selectedAmount)

        fun actionToBnplSuccessInfo(): NavDirections = GfbnplNavDirections.actionToBnplProvisionFragment()

        /**
         * A null accountNumber is passed through to settings unchanged.
         */
        fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections = GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

        fun actionToBnplPending(): NavDirections = GfbnplNavDirections.actionToBnplStatementDateChangeFragment()

        fun actionToSuccessPage(successModel: SuccessModel): NavDirections = GfbnplNavDirections.actionToBnplSuccessFragment(successModel)

        fun actionToBnplHelp(): NavDirections = GfbnplNavDirections.actionToInputFragment()

        fun actionToLimitCheckFragment(actionType: String? = null): NavDirections = GfbnplNavDirections.actionToLimitCheckFragment(actionType)

        fun actionToPreApprovalFragment(actionType: String? = null): NavDirections = GfbnplNavDirections.actionToPreApprovalFragment(actionType)
    }
}
