/*
 * Provides the navigation actions available from the masak screen. Each function passes its
 * arguments unchanged to the function of the same name on GfbnplNavDirections, so destinations and
 * argument packing are defined there and not here.
 */
package com.dorvano.finance.gfbnpl.ui.application.masak

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * The private constructor means the type is never instantiated. Callers use only the companion
 * functions, as in BNPLMasakFragmentDirections.actionToBnplHelp().
 */
class BNPLMasakFragmentDirections private constructor() {
  companion object {
    fun actionToApplicationHome(): NavDirections = GfbnplNavDirections.actionToApplicationHome()

    fun actionToBnplInfo(): NavDirections = GfbnplNavDirections.actionToBnplInfo()

    fun actionToBnplStart(): NavDirections = GfbnplNavDirections.actionToBnplStart()

    /**
     * Both document arguments default to null, so callers can open the signing screen without
     * naming a document. They are forwarded in the same order.
     */
    fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? = null):
        NavDirections = GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId,
        documentName)

    fun actionToBnplTerms(): NavDirections = GfbnplNavDirections.actionToBnplTerms()

    fun actionToBnplReview(): NavDirections = GfbnplNavDirections.actionToBnplReview()

    /**
     * Called with no arguments, this forwards isClosure = false and selectedAmount = null.
     */
    fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? = null):
        NavDirections = GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

    fun actionToBnplDetails(): NavDirections = GfbnplNavDirections.actionToBnplDetails()

    fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
        GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

    fun actionToBnplCompleted(): NavDirections = GfbnplNavDirections.actionToBnplCompleted()

    /**
     * This is the only action here with a required argument. A SuccessModel has to be supplied.
     */
    fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
        GfbnplNavDirections.actionToSuccessPage(successModel)

    fun actionToBnplHelp(): NavDirections = GfbnplNavDirections.actionToBnplHelp()

    fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToLimitCheckFragment(actionType)

    fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToPreApprovalFragment(actionType)
  }
}
