/*
 * Gives the lost/stolen options screen its list of outgoing navigation actions, each a one-line
 * function that delegates to NavigationCardsDirections with identical arguments and returns that
 * NavDirections untouched. Because nothing else happens here, a change to an action's arguments or
 * destination belongs in NavigationCardsDirections and shows up on this screen and on the
 * agreement screen together. No instance can be made; callers use the companion functions and must
 * pass the result to navigation themselves.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

public class LostStolenOptionsFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionToApplicationDetail(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplicationDetail(applicationNo)

    @CheckResult
    public fun actionToDashboard(): NavDirections = NavigationCardsDirections.actionToDashboard()

    /**
     * The first two arguments are required in position but nullable; the last two default to null.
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
     * transactionProcessType and currentInstallmentCount travel as strings, not numbers; only
     * bkmUniqueMerchantId has a default.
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
     * This is the route from the options screen into the agreement screen; passing no requestId
     * gives an agreement screen whose args hold null.
     */
    @CheckResult
    public fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    /**
     * Both arguments must be given, though either may be null.
     */
    @CheckResult
    public fun actionToCardTypeSelection(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)

    @CheckResult
    public fun actionToDocument(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocument(documentId)

    /**
     * All seven parameters are optional and default to null; callers usually pass them by name,
     * since several share the type String?.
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
     * Points back to the options screen itself and carries no card arguments, so
     * LostStolenOptionsFragmentArgs would read both cardId and cardType as null.
     */
    @CheckResult
    public fun actionToLostStolenOptions(): NavDirections =
        NavigationCardsDirections.actionToLostStolenOptions()
  }
}
