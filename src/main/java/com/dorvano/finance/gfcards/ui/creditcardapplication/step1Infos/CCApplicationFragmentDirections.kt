/*
 * Forwards each navigation action from this fragment to the factory of the same name on
 * NavigationCardsDirections, and passes every argument through unchanged and in the same order.
 * The companion object holds no state, so callers use these functions statically and hand the
 * returned NavDirections to navigation. Defaults declared here let callers leave out trailing
 * arguments.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

/**
 * Only the companion object has members, so the class is never instantiated for navigation.
 */
class CCApplicationFragmentDirections {
  companion object {
    fun actionToApplicationDetail(applicationNo: kotlin.String?): NavDirections =
        NavigationCardsDirections.actionToApplicationDetail(applicationNo)

    fun actionToCardApplicationHome(): NavDirections = NavigationCardsDirections.actionToCardApplicationHome()

    /**
     * dashboardType and menuItem default to null here, and that null is passed on explicitly, so
     * any default that the target factory declares for them is never used.
     */
    fun actionToCardSettingFragment(
      cardId: kotlin.String?,
      cardType: kotlin.String?,
      dashboardType: kotlin.String? = null,
      menuItem: kotlin.String? = null,
    ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType, dashboardType, menuItem)

    fun actionToApplicationStatus(applicationNo: kotlin.String?): NavDirections =
        NavigationCardsDirections.actionToApplicationStatus(applicationNo)

    fun actionToCardDetail(cardId: kotlin.String?): NavDirections = NavigationCardsDirections.actionToCardDetail(cardId)

    fun actionToInstallmentsDeferrableActionBottomSheetFragment(
      cardId: kotlin.String?,
      transactionId: kotlin.String?,
      transactionDescription: kotlin.String?,
      currentInstallmentCount: kotlin.String?,
      transactionProcessType: kotlin.String?,
      bkmUniqueMerchantId: kotlin.String? = null,
    ): NavDirections = NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(
      cardId,
      transactionId,
      transactionDescription,
      currentInstallmentCount,
      transactionProcessType,
      bkmUniqueMerchantId
    )

    /**
     * Calling this with no argument forwards a null requestId.
     */
    fun actionToLostStolenAgreement(requestId: kotlin.String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    fun actionToCardSelection(cardId: kotlin.String?, cardType: kotlin.String?): NavDirections =
        NavigationCardsDirections.actionToCardSelection(cardId, cardType)

    /**
     * documentId is the only non-null parameter in this object, so callers must have an id before
     * they build this action.
     */
    fun actionToDocumentViewer(documentId: kotlin.String): NavDirections =
        NavigationCardsDirections.actionToDocumentViewer(documentId)

    /**
     * Every parameter defaults to null, so calling this with no arguments passes seven nulls to
     * the target, in this order: wrapper, id, shadowCardNumber, description, cardType, installment
     * count, isFromCommArea.
     */
    fun actionToTransactionDetailFragment(
      transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
      id: kotlin.String? = null,
      shadowCardNumber: kotlin.String? = null,
      transactionDescription: kotlin.String? = null,
      cardType: kotlin.String? = null,
      currentInstallmentCount: kotlin.String? = null,
      isFromCommArea: kotlin.String? = null,
    ): NavDirections = NavigationCardsDirections.actionToTransactionDetailFragment(
      transactionDetailRequestWrapper,
      id,
      shadowCardNumber,
      transactionDescription,
      cardType,
      currentInstallmentCount,
      isFromCommArea
    )

    fun actionToCardOnboarding(): NavDirections = NavigationCardsDirections.actionToCardOnboarding()
  }
}
