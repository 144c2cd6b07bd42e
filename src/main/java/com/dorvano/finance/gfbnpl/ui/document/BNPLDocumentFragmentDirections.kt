/*
 * Lists the navigation actions available from the document screen. Each one forwards its arguments
 * unchanged to GfbnplNavDirections, so the destinations and argument handling live there. This
 * type adds only default values for the optional parameters.
 */
package com.dorvano.finance.gfbnpl.ui.document

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * The private constructor means no instance can be made; callers use the companion functions
 * directly.
 */
class BNPLDocumentFragmentDirections private constructor() {
    companion object {
        fun actionToBnplDashboard(): NavDirections =
                GfbnplNavDirections.actionToBnplDashboard()

        fun actionToBnplCreditInfo(): NavDirections =
                GfbnplNavDirections.actionToBnplCreditInfo()

        fun actionToBnplInformation(): NavDirections =
                GfbnplNavDirections.actionToBnplInformation()

        /**
         * Both arguments default to null, so callers may leave out either one. For example,
         * actionToBnplDocumentSignFragment("id") forwards ("id", null).
         */
        fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? =
                null): NavDirections = GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId, documentName)

        fun actionToBnplLimitInfo(): NavDirections =
                GfbnplNavDirections.actionToBnplLimitInfo()

        fun actionToBnplHelp(): NavDirections = GfbnplNavDirections.actionToBnplHelp()

        /**
         * The defaults are false and null, so actionToBnplPaymentFragment() forwards (false,
         * null), while actionToBnplPaymentFragment(true, "50") forwards both values as given.
         */
        fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? = null):
                NavDirections = GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

        fun actionToBnplSummary(): NavDirections =
                GfbnplNavDirections.actionToBnplSummary()

        fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
                GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

        fun actionToBnplTerms(): NavDirections =
                GfbnplNavDirections.actionToBnplTerms()

        /**
         * This is the only action with a required argument; a SuccessModel must be supplied
         * because there is no default.
         */
        fun actionToBnplSuccessFragment(successModel: SuccessModel): NavDirections =
                GfbnplNavDirections.actionToBnplSuccessFragment(successModel)

        fun actionToBnplClosure(): NavDirections =
                GfbnplNavDirections.actionToBnplClosure()

        /**
         * actionType is optional and forwarded as null when left out.
         */
        fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
                GfbnplNavDirections.actionToLimitCheckFragment(actionType)

        /**
         * This has the same optional actionType handling as actionToLimitCheckFragment, forwarding
         * null when it is left out.
         */
        fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
                GfbnplNavDirections.actionToPreApprovalFragment(actionType)
    }
}
