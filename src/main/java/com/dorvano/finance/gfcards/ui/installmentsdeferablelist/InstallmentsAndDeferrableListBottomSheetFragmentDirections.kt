/*
 * Exposes the navigation actions reachable from the installments and deferrable list sheet as
 * plain factory functions. Each function passes its arguments unchanged and in order to the
 * matching NavigationCardsDirections function and returns the NavDirections it builds, so
 * destinations and argument handling live there. The private constructor means callers use the
 * companion functions directly, for example handing the result to a NavController's navigate.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist

import androidx.navigation.NavDirections

import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

class InstallmentsAndDeferrableListBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionToApplication(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplication(applicationNo)

    fun actionToCardsHome(): NavDirections = NavigationCardsDirections.actionToCardsHome()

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

    fun actionToApplicationStatus(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationStatus(applicationNo)

    fun actionToCardDetail(cardId: String?): NavDirections =
        NavigationCardsDirections.actionToCardDetail(cardId)

    /**
     * Only bkmUniqueMerchantId has a default. The other five arguments must be given, though each
     * may be null.
     */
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

    fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    fun actionToCardTypeDetail(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardTypeDetail(cardId, cardType)

    /**
     * documentId is the only non-nullable parameter among these actions, so a document target
     * cannot be built without a value.
     */
    fun actionToDocument(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocument(documentId)

    /**
     * Every argument defaults to null, so a call with no arguments is valid. Named arguments let a
     * caller pass, for example, only id and cardType.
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

    fun actionToCardsRoot(): NavDirections = NavigationCardsDirections.actionToCardsRoot()
  }
}
