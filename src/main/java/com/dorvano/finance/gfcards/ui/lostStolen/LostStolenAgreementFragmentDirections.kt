/*
 * Lists the navigation actions reachable from the lost/stolen agreement screen. Each function
 * returns a NavDirections by passing its arguments unchanged to the function of the same name on
 * NavigationCardsDirections, and returns that result as is. The private constructor leaves the
 * companion object as the only way in. The returned object only describes a move; nothing
 * navigates until a caller hands it to a NavController, which is why every function is marked
 * @CheckResult.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

public class LostStolenAgreementFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionToApplicationDetail(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationDetail(applicationNo)

    @CheckResult
    public fun actionToDashboard(): NavDirections = NavigationCardsDirections.actionToDashboard()

    /**
     * cardId and cardType must be passed, though both may be null; dashboardType and menuItem
     * default to null, so a call with two arguments such as ("c1", "credit") sends nulls for the
     * last two.
     */
    @CheckResult
    public fun actionToCardSettingFragment(
      cardId: String?,
      cardType: String?,
      dashboardType: String? = null,
      menuItem: String? = null
    ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType,
        dashboardType, menuItem)

    @CheckResult
    public fun actionToApplicationStatus(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationStatus(applicationNo)

    @CheckResult
    public fun actionToCardDetail(cardId: String?): NavDirections =
        NavigationCardsDirections.actionToCardDetail(cardId)

    /**
     * Five nullable arguments are required by position; only bkmUniqueMerchantId may be left out.
     */
    @CheckResult
    public fun actionToInstallmentsDeferrableActionBottomSheetFragment(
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
     * requestId may be omitted; LostStolenAgreementFragmentArgs reads a missing or null value back
     * as null.
     */
    @CheckResult
    public fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    @CheckResult
    public fun actionToCardTypeSelection(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)

    /**
     * documentId is the only non-nullable parameter among these actions, so a null here fails at
     * compile time rather than on the target screen.
     */
    @CheckResult
    public fun actionToDocument(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocument(documentId)

    /**
     * Every parameter defaults to null, so this action can be built with no arguments at all or
     * with any named subset of them.
     */
    @CheckResult
    public fun actionToTransactionDetailFragment(
      transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
      id: String? = null,
      shadowCardNumber: String? = null,
      transactionDescription: String? = null,
      cardType: String? = null,
      currentInstallmentCount: String? = null,
      isFromCommArea: String? = null
    ): NavDirections =
        NavigationCardsDirections.actionToTransactionDetailFragment(transactionDetailRequestWrapper,
        id, shadowCardNumber, transactionDescription, cardType, currentInstallmentCount,
        isFromCommArea)

    /**
     * Takes no arguments; these options come with no card data, unlike the cardId and cardType
     * that LostStolenOptionsFragmentArgs can hold.
     */
    @CheckResult
    public fun actionToLostStolenOptions(): NavDirections =
        NavigationCardsDirections.actionToLostStolenOptions()
  }
}
