/*
 * Lists every navigation action reachable from the pre-approval screen. Each one delegates
 * directly to GfbnplNavDirections, so changing a destination or its arguments there changes it
 * here too.
 */
package com.dorvano.finance.gfbnpl.ui.application.preapproval

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * The constructor is private and the type holds no state; only the companion functions are meant
 * to be called.
 */
class BNPLPreApprovalFragmentDirections private constructor() {
  companion object {
    fun actionToApplicationHome(): NavDirections = GfbnplNavDirections.actionToApplicationHome()

    fun actionToBnplInfo(): NavDirections = GfbnplNavDirections.actionToBnplInfo()

    fun actionToBnplStart(): NavDirections = GfbnplNavDirections.actionToBnplStart()

    fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? = null):
        NavDirections = GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId,
        documentName)

    fun actionToBnplTerms(): NavDirections = GfbnplNavDirections.actionToBnplTerms()

    fun actionToBnplReview(): NavDirections = GfbnplNavDirections.actionToBnplReview()

    fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? = null):
        NavDirections = GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

    fun actionToBnplDetails(): NavDirections = GfbnplNavDirections.actionToBnplDetails()

    fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
        GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

    fun actionToBnplCompleted(): NavDirections = GfbnplNavDirections.actionToBnplCompleted()

    /**
     * A SuccessModel must be supplied; no default exists for it.
     */
    fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
        GfbnplNavDirections.actionToSuccessPage(successModel)

    fun actionToBnplHelp(): NavDirections = GfbnplNavDirections.actionToBnplHelp()

    /**
     * actionType is forwarded as given, and null is allowed.
     */
    fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToLimitCheckFragment(actionType)

    /**
     * This action can lead back to the pre-approval screen. Its actionType argument is the one
     * BNPLPreApprovalFragmentArgs reads.
     */
    fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToPreApprovalFragment(actionType)
  }
}
