/*
 * Gives the provision screen its navigation actions by forwarding each call unchanged to the
 * shared GfbnplNavDirections, so this screen reaches graph-wide destinations through its own
 * directions class. Optional arguments default to null, and the payment flag defaults to false.
 */
package com.dorvano.finance.gfbnpl.ui.application.provision

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * The private constructor blocks instances, so only the companion functions are usable.
 */
class BNPLProvisionFragmentDirections private constructor() {
    companion object {
        fun actionToBnplHome() = GfbnplNavDirections.actionToBnplHome()

        fun actionToBnplOverview() = GfbnplNavDirections.actionToBnplOverview()

        fun actionToBnplAgreement() = GfbnplNavDirections.actionToBnplAgreement()

        /**
         * Both arguments may be omitted, which passes null for each to the shared action.
         */
        fun actionToBnplDocumentSignFragment(
            documentId: String? = null,
            documentName: String? = null
        ) =
            GfbnplNavDirections.actionToBnplDocumentSignFragment(
                documentId,
                documentName
            )

        fun actionToBnplCancel() = GfbnplNavDirections.actionToBnplCancel()

        fun actionToBnplClose() = GfbnplNavDirections.actionToBnplClose()

        /**
         * Omitting both arguments passes false and null, which gives a non-closure payment with no
         * preselected amount.
         */
        fun actionToBnplPaymentFragment(
            isClosure: Boolean = false,
            selectedAmount: String? = null
        ) =
            GfbnplNavDirections.actionToBnplPaymentFragment(
                isClosure,
                selectedAmount
            )

        fun actionToBnplRetry() = GfbnplNavDirections.actionToBnplRetry()

        fun actionToBnplSettingsFragment(
            accountNumber: String? = null
        ) = GfbnplNavDirections.actionToBnplSettingsFragment(
            accountNumber
        )

        fun actionToBnplInfo() = GfbnplNavDirections.actionToBnplInfo()

        /**
         * This is the one action here whose argument is required and non-null.
         */
        fun actionToSuccessPage(
            successModel: SuccessModel
        ) = GfbnplNavDirections.actionToSuccessPage(successModel)

        fun actionToBnplError() = GfbnplNavDirections.actionToBnplError()

        /**
         * The limit check and pre-approval actions take the same optional actionType and pass it
         * through as given.
         */
        fun actionToLimitCheckFragment(
            actionType: String? = null
        ) = GfbnplNavDirections.actionToLimitCheckFragment(
            actionType
        )

        fun actionToPreApprovalFragment(
            actionType: String? = null
        ) = GfbnplNavDirections.actionToPreApprovalFragment(
            actionType
        )
    }
}
