/*
 * Provides navigation actions for the KVKK screen by forwarding each call unchanged to the shared
 * GfbnplNavDirections factory, so this screen reaches the same destinations as the rest of the
 * flow. Callers hand the returned NavDirections to a navigation controller, and no state is kept
 * between calls.
 */
package com.dorvano.finance.gfbnpl.ui.application.kvkk

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

class BNPLKvkkFragmentDirections {
    companion object {
        fun actionToBnplStartFragment(): NavDirections = GfbnplNavDirections.actionToBnplStartFragment()

        fun actionToBnplInfoFragment(): NavDirections = GfbnplNavDirections.actionToBnplInfoFragment()

        fun actionToBnplCancelFragment(): NavDirections = GfbnplNavDirections.actionToBnplCancelFragment()

        /**
         * Both arguments default to null and are forwarded by name, so a bare call produces the
         * sign destination with null document arguments.
         */
        fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? = null): NavDirections =
            GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId = documentId, documentName = documentName)

        fun actionToBnplAmountFragment(): NavDirections = GfbnplNavDirections.actionToBnplAmountFragment()

        fun actionToBnplDetailFragment(): NavDirections = GfbnplNavDirections.actionToBnplDetailFragment()

        /**
         * With no arguments this passes isClosure = false and selectedAmount = null; for example,
         * actionToBnplPaymentFragment(true, "100") forwards exactly those two values.
         */
        fun actionToBnplPaymentFragment(
            isClosure: Boolean = false,
            selectedAmount: String? = null,
        ): NavDirections = GfbnplNavDirections.actionToBnplPaymentFragment(isClosure = isClosure, selectedAmount = selectedAmount)

        fun actionToBnplPaymentSuccessFragment(): NavDirections = GfbnplNavDirections.actionToBnplPaymentSuccessFragment()

        fun actionToBnplSettingsFragment(
            accountNumber: String? = null,
        ): NavDirections = GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber = accountNumber)

        fun actionToBnplHistoryFragment(): NavDirections = GfbnplNavDirections.actionToBnplHistoryFragment()

        /**
         * successModel has no default, so a SuccessModel must always be supplied here.
         */
        fun actionToSuccessFragment(
            successModel: SuccessModel,
        ): NavDirections = GfbnplNavDirections.actionToSuccessFragment(successModel = successModel)

        fun actionToBnplLimitFragment(): NavDirections = GfbnplNavDirections.actionToBnplLimitFragment()

        /**
         * actionType defaults to null here and in actionToPreApprovalFragment, and each passes it
         * through unchanged.
         */
        fun actionToLimitCheckFragment(actionType: String? = null): NavDirections = GfbnplNavDirections.actionToLimitCheckFragment(actionType = actionType)

        fun actionToPreApprovalFragment(actionType: String? = null): NavDirections = GfbnplNavDirections.actionToPreApprovalFragment(actionType = actionType)
    }
}
