/*
 * Exposes the navigation actions available from the camera-permission screen as companion
 * functions, each passing its arguments unchanged to the same-named NavigationCardsDirections
 * action and returning that NavDirections. The class holds no state, and its private constructor
 * blocks instantiation, so callers only use the companion.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

public class QRCameraPermissionFragmentDirections private constructor() {
  public companion object {
    public fun actionToApplication(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplication(applicationNo)

    public fun actionToDefault(): NavDirections = NavigationCardsDirections.actionToDefault()

    /**
     * dashboardType and menuItem default to null here, so callers passing only cardId and cardType
     * still reach the four-argument shared action.
     */
    public fun actionToCardSettingFragment(
      cardId: String?,
      cardType: String?,
      dashboardType: String? = null,
      menuItem: String? = null,
    ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType,
        dashboardType, menuItem)

    public fun actionToApplicationDetail(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationDetail(applicationNo)

    public fun actionToCardDetail(cardId: String?): NavDirections =
        NavigationCardsDirections.actionToCardDetail(cardId)

    /**
     * Only bkmUniqueMerchantId has a default, so the five earlier nullable arguments must be
     * passed, even when they are null.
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

    public fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    public fun actionToCardSelection(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardSelection(cardId, cardType)

    /**
     * documentId is the one non-null parameter among these actions, so passing a null value fails
     * at compile time.
     */
    public fun actionToDocument(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocument(documentId)

    /**
     * Every argument defaults to null, so a caller can name just the fields it has; for example,
     * actionToTransactionDetailFragment(id = txId, cardType = type) leaves the other five null.
     */
    public fun actionToTransactionDetailFragment(
      transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
      id: String? = null,
      shadowCardNumber: String? = null,
      transactionDescription: String? = null,
      cardType: String? = null,
      currentInstallmentCount: String? = null,
      isFromCommArea: String? = null,
    ): NavDirections =
        NavigationCardsDirections.actionToTransactionDetailFragment(transactionDetailRequestWrapper,
        id, shadowCardNumber, transactionDescription, cardType, currentInstallmentCount,
        isFromCommArea)

    public fun actionToEmpty(): NavDirections = NavigationCardsDirections.actionToEmpty()
  }
}
