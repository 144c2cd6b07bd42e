/*
 * Provides the statement summary PDF screen's navigation actions. Each companion function passes
 * its arguments unchanged, in the same order, to the same-named function on
 * NavigationCardsDirections and returns the NavDirections it gives back. No state is kept, and the
 * calls can be made in any order.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

/**
 * The class has no members of its own, so callers reach every action through the class name
 * without creating an instance.
 */
class StatementSummaryPdfFragmentDirections {
  companion object {
    public fun actionToApplicationDetail(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationDetail(applicationNo)

    public fun actionToDashboard(): NavDirections = NavigationCardsDirections.actionToDashboard()

    /**
     * dashboardType and menuItem default to null, so callers may pass only cardId and cardType.
     */
    public fun actionToCardSettingFragment(
      cardId: String?,
      cardType: String?,
      dashboardType: String? = null,
      menuItem: String? = null
    ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType, dashboardType, menuItem)

    public fun actionToCardDetail(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToCardDetail(applicationNo)

    public fun actionToCardSettings(cardId: String?): NavDirections =
        NavigationCardsDirections.actionToCardSettings(cardId)

    public fun
        /**
         * Only bkmUniqueMerchantId has a default (null). The other five arguments must always be
         * given, even if as null.
         */
        actionToInstallmentsDeferrableActionBottomSheetFragment(cardId: String?,
        transactionId: String?, transactionDescription: String?, currentInstallmentCount: String?,
        transactionProcessType: String?, bkmUniqueMerchantId: String? = null): NavDirections =
        NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(cardId,
        transactionId, transactionDescription, currentInstallmentCount, transactionProcessType,
        bkmUniqueMerchantId)

    /**
     * requestId defaults to null, so actionToLostStolenAgreement() with no argument is valid.
     */
    public fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    public fun actionToCardTypeSelection(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)

    /**
     * documentId is the only non-nullable parameter in this object, so a document id must be known
     * before building this action.
     */
    public fun actionToDocument(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocument(documentId)

    /**
     * Every parameter defaults to null, so a caller can name only what it has, as in
     * actionToTransactionDetailFragment(id = x). The other six are then forwarded as null.
     */
    public fun actionToTransactionDetailFragment(
      transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
      id: String? = null,
      shadowCardNumber: String? = null,
      transactionDescription: String? = null,
      cardType: String? = null,
      currentInstallmentCount: String? = null,
      isFromCommArea: String? = null
    ): NavDirections = NavigationCardsDirections.actionToTransactionDetailFragment(transactionDetailRequestWrapper, id, shadowCardNumber, transactionDescription, cardType, currentInstallmentCount, isFromCommArea)

    public fun actionToHome(): NavDirections = NavigationCardsDirections.actionToHome()
  }
}
