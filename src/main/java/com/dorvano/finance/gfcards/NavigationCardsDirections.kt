/*
 * Builds the navigation requests for the card screens. Each nested data class pairs one fixed
 * action id from R.id with the values a destination receives, and its arguments getter copies
 * those values into a new Bundle under string keys. The companion object's factory functions are
 * the entry points: they build these classes, or an ActionOnlyNavDirections for actions that carry
 * no values, and return them typed as NavDirections for a NavController to act on. Instances share
 * no state, so requests can be built in any order.
 */
package com.dorvano.finance.gfcards

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper
import java.io.Serializable

@StabilityInferred(parameters = 1)
class NavigationCardsDirections private constructor() {
  /**
   * Every parameter defaults to null, so callers can pass any subset; a value that is left out
   * still reaches the Bundle as a key mapped to null rather than being dropped.
   */
  data class ActionToTransactionDetailFragment(
    val transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
    val id: String? = null,
    val shadowCardNumber: String? = null,
    val transactionDescription: String? = null,
    val cardType: String? = null,
    val currentInstallmentCount: String? = null,
    val isFromCommArea: String? = null
  ) : NavDirections {
    /**
     * This is not a constructor property, so equals, hashCode and copy of the data class look only
     * at the seven values and never at the id.
     */
    override val actionId: Int = R.id.action_to_transactionDetailFragment

    /**
     * The Bundle is rebuilt on every read, so changing a returned Bundle affects neither this
     * object nor later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the wrapper class, not on the value held, so the same branch runs on
        // every call; a null wrapper is still stored under its key by whichever put method is
        // chosen.
        if (Parcelable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java)) {
          result.putParcelable("transactionDetailRequestWrapper",
              this.transactionDetailRequestWrapper as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java)) {
          result.putSerializable("transactionDetailRequestWrapper",
              this.transactionDetailRequestWrapper as Serializable?)
        }
        // These key strings must match exactly the names the destination uses to read its
        // arguments back.
        result.putString("id", this.id)
        result.putString("shadowCardNumber", this.shadowCardNumber)
        result.putString("transactionDescription", this.transactionDescription)
        result.putString("cardType", this.cardType)
        result.putString("currentInstallmentCount", this.currentInstallmentCount)
        result.putString("isFromCommArea", this.isFromCommArea)
        return result
      }
  }

  /**
   * cardId and cardType have no default, so each caller must state them, even if only as null;
   * dashboardType and menuItem may be skipped.
   */
  data class ActionToCardSettingFragment(
    val cardId: String?,
    val cardType: String?,
    val dashboardType: String? = null,
    val menuItem: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_cardSettingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("cardType", this.cardType)
        result.putString("dashboardType", this.dashboardType)
        result.putString("menuItem", this.menuItem)
        return result
      }
  }

  /**
   * With no argument, the Bundle still holds the key requestId, mapped to null.
   */
  data class ActionToLostStolenAgreement(
    val requestId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_lostStolenAgreement

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
      }
  }

  data class ActionToMasterPassFragment(
    val cardId: String?,
    val cardType: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_masterPassFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("cardType", this.cardType)
        return result
      }
  }

  /**
   * documentId is the only non-nullable value in these requests, so its Bundle entry always holds
   * a string.
   */
  data class ActionToStatementSummaryPdfFragment(
    val documentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_statementSummaryPdfFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("documentId", this.documentId)
        return result
      }
  }

  /**
   * This class and ActionToCCAAgreementsFragment send the same single key, applicationNo, but use
   * different action ids, so only the class chosen decides the destination.
   */
  data class ActionToCreditCardApplicationCardSettingFragment(
    val applicationNo: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_creditCardApplicationCardSettingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("applicationNo", this.applicationNo)
        return result
      }
  }

  data class ActionToCCAAgreementsFragment(
    val applicationNo: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_cCAAgreementsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("applicationNo", this.applicationNo)
        return result
      }
  }

  /**
   * Five values have no default and only bkmUniqueMerchantId may be left out. For example, called
   * with cardId "12" and the other four required values null, the Bundle holds six keys: cardId
   * maps to "12" and the other five map to null.
   */
  data class ActionToInstallmentsDeferrableActionBottomSheetFragment(
    val cardId: String?,
    val transactionId: String?,
    val transactionDescription: String?,
    val currentInstallmentCount: String?,
    val transactionProcessType: String?,
    val bkmUniqueMerchantId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_installmentsDeferrableActionBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("transactionId", this.transactionId)
        result.putString("transactionDescription", this.transactionDescription)
        result.putString("currentInstallmentCount", this.currentInstallmentCount)
        result.putString("transactionProcessType", this.transactionProcessType)
        result.putString("bkmUniqueMerchantId", this.bkmUniqueMerchantId)
        return result
      }
  }

  /**
   * This class sends only cardId, under the same key that ActionToMasterPassFragment and
   * ActionToCardSettingFragment use.
   */
  data class ActionToInstallmentsAndDeferrableListFragment(
    val cardId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_installmentsAndDeferrableListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        return result
      }
  }

  /**
   * The factory functions mirror the constructors one for one, defaults included, and hide the
   * concrete types by returning NavDirections.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty Bundle, so this destination
     * receives no values.
     */
    fun actionToUpdateCardLimitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_updateCardLimitFragment)

    /**
     * Named arguments let a caller set only, for example, id and cardType, leaving the other five
     * null.
     */
    fun actionToTransactionDetailFragment(
      transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
      id: String? = null,
      shadowCardNumber: String? = null,
      transactionDescription: String? = null,
      cardType: String? = null,
      currentInstallmentCount: String? = null,
      isFromCommArea: String? = null
    ): NavDirections = ActionToTransactionDetailFragment(transactionDetailRequestWrapper, id,
        shadowCardNumber, transactionDescription, cardType, currentInstallmentCount,
        isFromCommArea)

    fun actionToCardSettingFragment(
      cardId: String?,
      cardType: String?,
      dashboardType: String? = null,
      menuItem: String? = null
    ): NavDirections = ActionToCardSettingFragment(cardId, cardType, dashboardType, menuItem)

    fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
        ActionToLostStolenAgreement(requestId)

    fun actionToMasterPassFragment(cardId: String?, cardType: String?): NavDirections =
        ActionToMasterPassFragment(cardId, cardType)

    /**
     * Like actionToUpdateCardLimitFragment, this action passes no values.
     */
    fun actionToCCApplicationInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_CCApplicationInfoFragment)

    /**
     * A nullable String is rejected at compile time here, which keeps documentId from ever being
     * null.
     */
    fun actionToStatementSummaryPdfFragment(documentId: String): NavDirections =
        ActionToStatementSummaryPdfFragment(documentId)

    fun actionToCreditCardApplicationCardSettingFragment(applicationNo: String?): NavDirections =
        ActionToCreditCardApplicationCardSettingFragment(applicationNo)

    fun actionToCCAAgreementsFragment(applicationNo: String?): NavDirections =
        ActionToCCAAgreementsFragment(applicationNo)

    fun actionToInstallmentsDeferrableActionBottomSheetFragment(
      cardId: String?,
      transactionId: String?,
      transactionDescription: String?,
      currentInstallmentCount: String?,
      transactionProcessType: String?,
      bkmUniqueMerchantId: String? = null
    ): NavDirections =
        ActionToInstallmentsDeferrableActionBottomSheetFragment(cardId, transactionId,
        transactionDescription, currentInstallmentCount, transactionProcessType,
        bkmUniqueMerchantId)

    fun actionToInstallmentsAndDeferrableListFragment(cardId: String?): NavDirections =
        ActionToInstallmentsAndDeferrableListFragment(cardId)
  }
}
