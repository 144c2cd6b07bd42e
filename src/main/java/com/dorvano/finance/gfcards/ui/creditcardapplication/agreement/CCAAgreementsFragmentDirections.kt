/*
 * Lists the navigation actions reachable from the agreements screen. Each one passes its arguments
 * unchanged and in the same order to the factory of the same name on NavigationCardsDirections and
 * returns that NavDirections. The private constructor leaves the companion object as the only way
 * to reach these actions.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

class CCAAgreementsFragmentDirections private constructor() {
  companion object {
    fun actionToApplicationAgreements(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationAgreements(applicationNo)

    fun actionToAgreementsHome(): NavDirections = NavigationCardsDirections.actionToAgreementsHome()

    /**
     * dashboardType and menuItem default to null, so callers may pass only cardId and cardType.
     */
    fun actionToCardSettingFragment(
      cardId: String?,
      cardType: String?,
      dashboardType: String? = null,
      menuItem: String? = null
    ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType,
        dashboardType, menuItem)

    fun actionToApplicationDetail(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationDetail(applicationNo)

    fun actionToCardDetail(cardId: String?): NavDirections = NavigationCardsDirections.actionToCardDetail(cardId)

    fun actionToInstallmentsDeferrableActionBottomSheetFragment(
      cardId: String?,
      transactionId: String?,
      transactionDescription: String?,
      currentInstallmentCount: String?,
      transactionProcessType: String?,
      bkmUniqueMerchantId: String? = null
    ): NavDirections =
        NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(cardId, transactionId,
        transactionDescription, currentInstallmentCount, transactionProcessType, bkmUniqueMerchantId)

    /**
     * Calling this with no argument passes a null requestId.
     */
    fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    fun actionToCardType(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardType(cardId, cardType)

    /**
     * documentId is the only non-nullable parameter among these actions, so a document route
     * cannot be built without an id.
     */
    fun actionToDocument(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocument(documentId)

    /**
     * Every parameter defaults to null, so a call with no arguments is valid. Named arguments let
     * a caller set, for example, only id and cardType.
     */
    fun actionToTransactionDetailFragment(
      transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
      id: String? = null,
      shadowCardNumber: String? = null,
      transactionDescription: String? = null,
      cardType: String? = null,
      currentInstallmentCount: String? = null,
      isFromCommArea: String? = null
    ): NavDirections = NavigationCardsDirections.actionToTransactionDetailFragment(
        transactionDetailRequestWrapper, id, shadowCardNumber, transactionDescription, cardType,
        currentInstallmentCount, isFromCommArea)

    fun actionToAgreementsDone(): NavDirections = NavigationCardsDirections.actionToAgreementsDone()
  }
}
