/*
 * Exposes the navigation actions available from the limit-check screen. Each one only forwards to
 * the matching GfbnplNavDirections action, so destinations and argument handling are defined
 * there, not here. The private constructor means the class is used only through its companion
 * functions, which keep the same default argument values the shared actions are called with.
 */
package com.dorvano.finance.gfbnpl.ui.application.limitcheck

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

@StabilityInferred(parameters = 1)
class BNPLLimitCheckFragmentDirections private constructor() {
    companion object {
        fun actionToBnplLandingFragment(): NavDirections = GfbnplNavDirections.actionToBnplLandingFragment()

        fun actionToBnplOnboardingFragment(): NavDirections = GfbnplNavDirections.actionToBnplOnboardingFragment()

        fun actionToBnplPreviewFragment(): NavDirections = GfbnplNavDirections.actionToBnplPreviewFragment()

        /**
         * Both document arguments default to null and are passed through unchanged.
         */
        fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? =
                null): NavDirections = GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId,
                documentName)

        fun actionToBnplDocumentFragment(): NavDirections = GfbnplNavDirections.actionToBnplDocumentFragment()

        fun actionToBnplDocumentListFragment(): NavDirections = GfbnplNavDirections.actionToBnplDocumentListFragment()

        /**
         * When called without arguments, this passes isClosure as false and selectedAmount as
         * null.
         */
        fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? =
                null): NavDirections = GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

        fun actionToBnplPaymentDetailFragment(): NavDirections = GfbnplNavDirections.actionToBnplPaymentDetailFragment()

        fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
                GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

        fun actionToBnplTermsFragment(): NavDirections = GfbnplNavDirections.actionToBnplTermsFragment()

        fun actionToSuccessFragment(successModel: SuccessModel): NavDirections =
                GfbnplNavDirections.actionToSuccessFragment(successModel)

        fun actionToBnplErrorFragment(): NavDirections = GfbnplNavDirections.actionToBnplErrorFragment()

        /**
         * Navigating here without an argument produces BNPLLimitCheckFragmentArgs with a null
         * actionType, which the view model then hands to BNPLActionType.fromText.
         */
        fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
                GfbnplNavDirections.actionToLimitCheckFragment(actionType)

        /**
         * Takes the same optional actionType string as the limit-check action, so both screens can
         * be reached with the same value.
         */
        fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
                GfbnplNavDirections.actionToPreApprovalFragment(actionType)
    }
}
