/*
 * Lists the navigation actions reachable from the lost or stolen settings screen as factory
 * functions that return NavDirections. Each function hands its arguments, in order, to the
 * function of the same name in NavigationCardsDirections. The destinations and argument bundles
 * are therefore defined there, not here. The private constructor leaves the companion object as
 * the only entry point. Defaults declared here apply when callers leave arguments out.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

class LostStolenSettingsFragmentDirections private constructor() {
  companion object {
    fun actionToApplicationDetail(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationDetail(applicationNo)

    fun actionToHome(): NavDirections = NavigationCardsDirections.actionToHome()

    /**
     * dashboardType and menuItem default to null, so callers that only have the card id and type
     * can skip them.
     */
    fun actionToCardSettingFragment(
      cardId: String?,
      cardType: String?,
      dashboardType: String? = null,
      menuItem: String? = null
    ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType,
        dashboardType, menuItem)

    fun actionToApplicationStatus(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationStatus(applicationNo)

    fun actionToCardDetail(cardId: String?): NavDirections =
        NavigationCardsDirections.actionToCardDetail(cardId)

    fun actionToInstallmentsDeferrableActionBottomSheetFragment(
      cardId: String?,
      transactionId: String?,
      transactionDescription: String?,
      currentInstallmentCount: String?,
      transactionProcessType: String?,
      bkmUniqueMerchantId: String? = null
    ): NavDirections =
        NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(cardId,
        transactionId, transactionDescription, currentInstallmentCount, transactionProcessType,
        bkmUniqueMerchantId)

    /**
     * requestId may be left out, and it is then passed on as null.
     */
    fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    fun actionToCardLostStolen(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardLostStolen(cardId, cardType)

    /**
     * documentId is the only non-nullable parameter in this class, so callers must supply a real
     * string here.
     */
    fun actionToDocument(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocument(documentId)

    /**
     * Every parameter defaults to null, so callers can name just the ones they have, for example
     * only id and cardType. The values are forwarded in the same order they are declared.
     */
    fun actionToTransactionDetailFragment(transactionDetailRequestWrapper: TransactionDetailRequestWrapper?
        = null, id: String? = null, shadowCardNumber: String? = null, transactionDescription: String?
        = null, cardType: String? = null, currentInstallmentCount: String? = null, isFromCommArea: String?
        = null): NavDirections = NavigationCardsDirections.actionToTransactionDetailFragment(transactionDetailRequestWrapper,
        id, shadowCardNumber, transactionDescription, cardType, currentInstallmentCount, isFromCommArea)

    fun actionToCardsDashboard(): NavDirections = NavigationCardsDirections.actionToCardsDashboard()
  }
}
