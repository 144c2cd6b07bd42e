/*
 * Lists the destinations the closure screen can navigate to, each as a companion function that
 * forwards to a GfbnplNavDirections factory and returns its NavDirections unchanged. The private
 * constructor leaves the companion functions as the only entry points. Parameters with defaults of
 * null or false pass straight through, so callers may leave them out.
 */
package com.dorvano.finance.gfbnpl.ui.closure

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

class BNPLClosureFragmentDirections private constructor() {
    companion object {
        /**
         * Going to the intro screen uses the shared signed-out action, not a closure-specific one.
         */
        fun actionToBnplIntro(): NavDirections = GfbnplNavDirections.actionSignedOut()

        /**
         * The home route reuses the action named for leaving the closure info screen.
         */
        fun actionToBnplHome(): NavDirections = GfbnplNavDirections.actionBnplClosureInfoToBnplHome()

        fun actionToBnplClosureInfo(): NavDirections = GfbnplNavDirections.actionBnplClosureFragmentToBnplClosureInfoFragment()

        fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? = null): NavDirections = GfbnplNavDirections.actionToDocumentSignFragment(
            documentId,
            documentName
        )

        fun actionToBnplTerms(): NavDirections = GfbnplNavDirections.actionToTerms()

        fun actionToBnplError(): NavDirections = GfbnplNavDirections.actionBnplClosureFragmentToBnplErrorFragment()

        /**
         * isClosure defaults to false, so a caller that wants a closure payment must pass true
         * itself.
         */
        fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? = null): NavDirections = GfbnplNavDirections.actionBnplClosureFragmentToBnplPaymentFragment(isClosure,
            selectedAmount)

        fun actionToBnplSuccessInfo(): NavDirections = GfbnplNavDirections.actionBnplClosureFragmentToBnplSuccessInfoFragment()

        fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections = GfbnplNavDirections.actionBnplClosureFragmentToBnplSettingsFragment(accountNumber)

        fun actionToBnplPending(): NavDirections = GfbnplNavDirections.actionNavBnplPending()

        /**
         * The SuccessModel is passed on as the success page's argument.
         */
        fun actionToSuccessPage(successModel: SuccessModel): NavDirections = GfbnplNavDirections.actionToSuccessPage(successModel)

        fun actionToBnplHelp(): NavDirections = GfbnplNavDirections.actionBnplClosureFragmentToBnplHelpFragment()

        fun actionToLimitCheckFragment(actionType: String? = null): NavDirections = GfbnplNavDirections.actionToLimitCheck(actionType)

        fun actionToPreApprovalFragment(actionType: String? = null): NavDirections = GfbnplNavDirections.actionToPreApproval(actionType)
    }
}
