/*
 * Supplies the navigation actions for the card-limit result screen by forwarding every call, with
 * its arguments unchanged and in the same order, to the matching factory in
 * NavigationCardsDirections. Each action therefore builds the same NavDirections that the shared
 * cards graph builds, and these functions add no logic of their own.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

/**
 * The private constructor stops instances from being created, so callers reach the actions only
 * through the companion object, for example
 * UpdateCardLimitResultFragmentDirections.actionToHome().
 */
public class UpdateCardLimitResultFragmentDirections private constructor() {
  public companion object {
    public fun actionToApplicationDetail(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationDetail(applicationNo)

    public fun actionToCardLimitSettings(): NavDirections =
        NavigationCardsDirections.actionToCardLimitSettings()

    /**
     * dashboardType and menuItem default to null, so a call that passes only cardId and cardType
     * forwards (cardId, cardType, null, null).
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

    public fun actionToCardDetailFragment(cardId: String?): NavDirections =
        NavigationCardsDirections.actionToCardDetailFragment(cardId)

    /**
     * Only the trailing argument has a default, so the five identifiers before it must always be
     * supplied, even if their values are null.
     */
    public fun actionToInstallmentsDeferrableActionBottomSheetFragment(
      cardId: String?,
      transactionId: String?,
      transactionDescription: String?,
      currentInstallmentCount: String?,
      transactionProcessType: String?,
      bkmUniqueMerchantId: String? = null,
    ): NavDirections =
        NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(cardId,
        transactionId, transactionDescription, currentInstallmentCount, transactionProcessType,
        bkmUniqueMerchantId)

    /**
     * With no argument, null is forwarded as the request id.
     */
    public fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    public fun actionToCardTypeSelection(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)

    /**
     * documentId is the only non-nullable argument among these actions, so a null value is
     * rejected at compile time.
     */
    public fun actionToDocumentFragment(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocumentFragment(documentId)

    /**
     * Every argument defaults to null, so a call such as actionToTransactionDetailFragment(id =
     * "x") forwards a null wrapper and null for the other five values.
     */
    public fun actionToTransactionDetailFragment(transactionDetailRequestWrapper:
        TransactionDetailRequestWrapper? = null, id: String? = null, shadowCardNumber: String? =
        null, transactionDescription: String? = null, cardType: String? = null,
        currentInstallmentCount: String? = null, isFromCommArea: String? = null): NavDirections =
        NavigationCardsDirections.actionToTransactionDetailFragment(transactionDetailRequestWrapper,
        id, shadowCardNumber, transactionDescription, cardType, currentInstallmentCount,
        isFromCommArea)

    /**
     * Takes no arguments and returns the shared home action as it is.
     */
    public fun actionToHome(): NavDirections = NavigationCardsDirections.actionToHome()
  }
}
