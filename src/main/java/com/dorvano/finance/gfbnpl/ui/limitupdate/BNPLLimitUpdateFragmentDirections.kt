/*
 * Lists the navigation actions reachable from the limit-update screen. Each function only forwards
 * to the function of the same name on GfbnplNavDirections, passing its arguments through by name.
 * The screen therefore gets the same destinations and argument handling as the rest of the graph,
 * and a new route must exist there first.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate

import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class BNPLLimitUpdateFragmentDirections private constructor() {
    companion object {
        fun actionToBnplLanding() = GfbnplNavDirections.actionToBnplLanding()

        fun actionToBnplLimitUpdate() = GfbnplNavDirections.actionToBnplLimitUpdate()

        fun actionToBnplDocumentList() = GfbnplNavDirections.actionToBnplDocumentList()

        /**
         * Both arguments default to null, so callers can open the sign screen without choosing a
         * document.
         */
        fun actionToBnplDocumentSignFragment(
            documentId: String? = null,
            documentName: String? = null
        ) = GfbnplNavDirections.actionToBnplDocumentSignFragment(
            documentId = documentId,
            documentName = documentName
        )

        fun actionToBnplConfirm() = GfbnplNavDirections.actionToBnplConfirm()

        fun actionToBnplHistory() = GfbnplNavDirections.actionToBnplHistory()

        /**
         * With no arguments this opens a payment that is not a closure and has no preselected
         * amount.
         */
        fun actionToBnplPaymentFragment(
            isClosure: Boolean = false,
            selectedAmount: String? = null
        ) = GfbnplNavDirections.actionToBnplPaymentFragment(
            isClosure = isClosure,
            selectedAmount = selectedAmount
        )

        fun actionToBnplHelp() = GfbnplNavDirections.actionToBnplHelp()

        fun actionToBnplSettingsFragment(accountNumber: String? = null) =
            GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber = accountNumber)

        fun actionToBnplSummary() = GfbnplNavDirections.actionToBnplSummary()

        /**
         * The success model has no default, unlike the other arguments, so the caller must build
         * the result to show.
         */
        fun actionToSuccessFragment(successModel: SuccessModel) =
            GfbnplNavDirections.actionToSuccessFragment(successModel = successModel)

        fun actionToBnplRetry() = GfbnplNavDirections.actionToBnplRetry()

        fun actionToLimitCheckFragment(actionType: String? = null) =
            GfbnplNavDirections.actionToLimitCheckFragment(actionType = actionType)

        fun actionToPreApprovalFragment(actionType: String? = null) =
            GfbnplNavDirections.actionToPreApprovalFragment(actionType = actionType)
    }
}
