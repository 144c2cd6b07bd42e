/*
 * Wraps the module-wide navigation actions so the input screen can build NavDirections through a
 * single companion object. Each function forwards its arguments unchanged to the matching
 * GfbnplNavDirections factory and returns the result, adding no logic of its own. The only thing
 * done here is supplying defaults for optional arguments before forwarding.
 */
package com.dorvano.finance.gfbnpl.ui.application.input

import androidx.navigation.NavDirections

import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

class BNPLInputFragmentDirections {
    /**
     * Members sit in a companion so they are called without an instance, and the class itself
     * keeps no state.
     */
    companion object {
        fun actionToBnplHomeFragment(): NavDirections = GfbnplNavDirections.actionToBnplHomeFragment()

        fun actionToBnplInputFragment(): NavDirections = GfbnplNavDirections.actionToBnplInputFragment()

        fun actionToBnplInfoFragment(): NavDirections = GfbnplNavDirections.actionToBnplInfoFragment()

        /**
         * Both document arguments default to null, so the bare call forwards two nulls rather than
         * leaving them out.
         */
        fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? = null): NavDirections = GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId, documentName)

        fun actionToBnplAccountFragment(): NavDirections = GfbnplNavDirections.actionToBnplAccountFragment()

        fun actionToBnplCancelFragment(): NavDirections = GfbnplNavDirections.actionToBnplCancelFragment()

        /**
         * isClosure falls back to false and selectedAmount to null when the caller passes neither.
         */
        fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? = null): NavDirections = GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

        fun actionToBnplFaqFragment(): NavDirections = GfbnplNavDirections.actionToBnplFaqFragment()

        fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections = GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

        fun actionToBnplStatementFragment(): NavDirections = GfbnplNavDirections.actionToBnplStatementFragment()

        /**
         * This is the only action here with a required argument, and the SuccessModel is handed
         * through as is.
         */
        fun actionToSuccessFragment(successModel: SuccessModel): NavDirections = GfbnplNavDirections.actionToSuccessFragment(successModel)

        fun actionToBnplCloseFragment(): NavDirections = GfbnplNavDirections.actionToBnplCloseFragment()

        /**
         * The limit-check and pre-approval actions both take an optional actionType string that is
         * passed on unchanged.
         */
        fun actionToLimitCheckFragment(actionType: String? = null): NavDirections = GfbnplNavDirections.actionToLimitCheckFragment(actionType)

        fun actionToPreApprovalFragment(actionType: String? = null): NavDirections = GfbnplNavDirections.actionToPreApprovalFragment(actionType)
    }
}
