/*
 * Provides the navigation actions available from the transaction detail screen, each one as a
 * factory that returns NavDirections. Every function forwards its arguments unchanged to the
 * function of the same name on NavigationCardsDirections, so the destinations and their argument
 * keys are defined there. Default values let callers leave out the optional arguments.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections

public class TransactionDetailFragmentDirections {
  public companion object {
    public fun actionToApplicationDetail(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationDetail(applicationNo)

    public fun actionToDashboard(): NavDirections = NavigationCardsDirections.actionToDashboard()

    /**
     * dashboardType and menuItem default to null, so a call with only cardId and cardType is
     * enough.
     */
    public fun actionToCardSettingFragment(
      cardId: String?,
      cardType: String?,
      dashboardType: String? = null,
      menuItem: String? = null,
    ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType,
        dashboardType, menuItem)

    public fun actionToApplicationStatus(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationStatus(applicationNo)

    public fun actionToCardDetail(cardId: String?): NavDirections =
        NavigationCardsDirections.actionToCardDetail(cardId)

    /**
     * currentInstallmentCount is a String here, while TransactionDetailRequestWrapper holds it as
     * Int?, so a caller taking it from the wrapper has to convert it first; bkmUniqueMerchantId
     * may be left out.
     */
    public fun
        actionToInstallmentsDeferrableActionBottomSheetFragment(cardId: String?,
        transactionId: String?, transactionDescription: String?,
        currentInstallmentCount: String?, transactionProcessType: String?, bkmUniqueMerchantId: String? = null):
            NavDirections =
        NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(cardId,
        transactionId, transactionDescription, currentInstallmentCount, transactionProcessType,
            bkmUniqueMerchantId)

    public fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    public fun actionToCardSelection(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardSelection(cardId, cardType)

    /**
     * documentId is the only non-null parameter among these actions, so a caller needs an actual
     * id before building this direction.
     */
    public fun actionToDocumentViewer(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocumentViewer(documentId)

    /**
     * Takes the same seven arguments, in the same order and with the same null defaults, as the
     * TransactionDetailFragmentArgs constructor.
     */
    public fun
        actionToTransactionDetailFragment(transactionDetailRequestWrapper:
            TransactionDetailRequestWrapper? = null, id: String? = null, shadowCardNumber: String?
            = null, transactionDescription: String? = null, cardType: String? = null,
        currentInstallmentCount: String? = null, isFromCommArea: String? = null): NavDirections =
            NavigationCardsDirections.actionToTransactionDetailFragment(transactionDetailRequestWrapper,
            id, shadowCardNumber, transactionDescription, cardType, currentInstallmentCount,
            isFromCommArea)

    public fun actionToCardList(): NavDirections = NavigationCardsDirections.actionToCardList()
  }
}
