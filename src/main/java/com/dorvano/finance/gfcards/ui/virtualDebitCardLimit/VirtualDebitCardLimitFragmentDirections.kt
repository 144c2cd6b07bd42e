/*
 * Builds the navigation actions for the card-limit screen. A nested data class carries a
 * limit-change model and a continue flag to the result destination, while the companion factories
 * forward to NavigationCardsDirections for shared actions, except the last one, which builds that
 * data class. The private constructor leaves the companion as the only entry point.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper
import java.io.Serializable

class VirtualDebitCardLimitFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal model and flag compare equal.
   */
  data class ActionUpdateCardLimitToResult(
    val cardLimitChangeModel: CardLimitChangeModel,
    val continueActivity: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_updateCardLimit_to_result

    /**
     * Recomputed on every access, so each read returns a new Bundle holding the current field
     * values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable; the "cardLimitChangeModel" key must match what the result destination reads.
      if (Parcelable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
        result.putParcelable("cardLimitChangeModel", this.cardLimitChangeModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
        result.putSerializable("cardLimitChangeModel", this.cardLimitChangeModel as Serializable)
      } else {
        // Fails at runtime, on each arguments read, when the model type implements neither
        // interface.
        throw UnsupportedOperationException(CardLimitChangeModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Always written, so the destination sees false when the caller left the default.
      result.putBoolean("continueActivity", this.continueActivity)
      return result
    }
  }
  companion object {
    fun actionToApplication(applicationNo: String?): NavDirections =
        NavigationCardsDirections.actionToApplication(applicationNo)

    fun actionToNavigationRoot(): NavDirections =
        NavigationCardsDirections.actionToNavigationRoot()

    /**
     * Only cardId and cardType are required; the other two default to null before forwarding.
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

    fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        NavigationCardsDirections.actionToLostStolenAgreement(requestId)

    fun actionToCardSelection(cardId: String?, cardType: String?): NavDirections =
        NavigationCardsDirections.actionToCardSelection(cardId, cardType)

    /**
     * Unlike the other factories, documentId is non-null here.
     */
    fun actionToDocument(documentId: String): NavDirections =
        NavigationCardsDirections.actionToDocument(documentId)

    /**
     * Every parameter defaults to null, so this can be called with no arguments and the nulls are
     * forwarded as they are.
     */
    fun actionToTransactionDetailFragment(
      transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
      transactionId: String? = null,
      shadowCardNumber: String? = null,
      transactionDescription: String? = null,
      cardType: String? = null,
      currentInstallmentCount: String? = null,
      isFromCommArea: String? = null
    ): NavDirections =
        NavigationCardsDirections.actionToTransactionDetailFragment(transactionDetailRequestWrapper,
        transactionId, shadowCardNumber, transactionDescription, cardType, currentInstallmentCount,
        isFromCommArea)

    fun actionToHome(): NavDirections = NavigationCardsDirections.actionToHome()

    /**
     * The only factory that does not forward; continueActivity defaults to false, as in the data
     * class.
     */
    fun actionUpdateCardLimitToResult(cardLimitChangeModel: CardLimitChangeModel,
        continueActivity: Boolean = false): NavDirections =
        ActionUpdateCardLimitToResult(cardLimitChangeModel, continueActivity)
  }
}
