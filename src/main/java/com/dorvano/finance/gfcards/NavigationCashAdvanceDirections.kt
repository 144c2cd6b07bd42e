/*
 * Defines the navigation actions that lead to the cash-advance screens, each one pairing an action
 * id with a Bundle of arguments. Callers get these objects from the companion factory functions,
 * which return them typed only as NavDirections. Each getter builds a new Bundle from the
 * constructor values every time `arguments` is read. Model arguments are stored as Parcelable or
 * Serializable, chosen by which interface the model's class implements rather than by the value
 * passed in.
 */
package com.dorvano.finance.gfcards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel
import java.io.Serializable

class NavigationCashAdvanceDirections {
  /**
   * Being a data class, two instances with the same ids compare equal. When an id is null, the
   * getter still stores that key with a null value.
   */
  public data class ActionToCashAdvanceDetailFragment(
    public val requestId: String? = null,
    public val cashAdvanceId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_cashAdvanceDetailFragment

    public override val arguments: Bundle
      get() {
        // The receiving side must read the same key strings used below, because a Bundle looks up
        // values only by exact key.
        val result = Bundle()
        result.putString("requestId", this.requestId)
        result.putString("cashAdvanceId", this.cashAdvanceId)
        return result
      }
  }

  public data class ActionToCashAdvanceEarlyReleaseFragment(
    public val requestId: String? = null,
    public val cashAdvanceId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_cashAdvanceEarlyReleaseFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        result.putString("cashAdvanceId", this.cashAdvanceId)
        return result
      }
  }

  public data class ActionToCashAdvanceFragment(
    public val cardId: String? = null,
    public val saveMasakModel: SaveMasakModel? = null,
    public val fromCashAdvanceList: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_cashAdvanceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        // This checks the declared class, not the instance, so the same branch runs for every
        // call, even when saveMasakModel is null. If SaveMasakModel implements neither interface,
        // the key is left out of the bundle and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(SaveMasakModel::class.java)) {
          result.putParcelable("saveMasakModel", this.saveMasakModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SaveMasakModel::class.java)) {
          result.putSerializable("saveMasakModel", this.saveMasakModel as Serializable?)
        }
        // A primitive Boolean is always stored, so the receiver sees false when the caller did not
        // pass this flag.
        result.putBoolean("fromCashAdvanceList", this.fromCashAdvanceList)
        return result
      }
  }

  public data class ActionToCashAdvancePaymentPlanFragment(
    public val requestId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_cashAdvancePaymentPlanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
      }
  }

  public data class ActionToEarlyReleaseSuccessFragment(
    public val earlyReleaseCompleteModel: CashAdvanceEarlyReleaseCompleteModel?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_earlyReleaseSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java)) {
          result.putParcelable("earlyReleaseCompleteModel",
              this.earlyReleaseCompleteModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java)) {
          result.putSerializable("earlyReleaseCompleteModel",
              this.earlyReleaseCompleteModel as Serializable?)
        } else {
          // This runs on every read of `arguments`, including when the value is null, because the
          // test depends only on the class.
          throw UnsupportedOperationException(CashAdvanceEarlyReleaseCompleteModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * This action carries no arguments, so its bundle is empty.
     */
    public fun actionToCashAdvanceListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_cashAdvanceListFragment)

    public fun actionToCashAdvanceDetailFragment(
      requestId: String? = null,
      cashAdvanceId: String? = null,
    ): NavDirections = ActionToCashAdvanceDetailFragment(requestId, cashAdvanceId)

    /**
     * Every parameter has a default, so a call with no arguments gives a null card, a null model
     * and false.
     */
    public fun actionToCashAdvanceFragment(
      cardId: String? = null,
      saveMasakModel: SaveMasakModel? = null,
      fromCashAdvanceList: Boolean = false,
    ): NavDirections = ActionToCashAdvanceFragment(cardId, saveMasakModel, fromCashAdvanceList)

    public fun actionToCashAdvancePaymentPlanFragment(requestId: String? = null): NavDirections =
        ActionToCashAdvancePaymentPlanFragment(requestId)

    public fun actionToCashAdvanceEarlyReleaseFragment(
      requestId: String? = null,
      cashAdvanceId: String? = null,
    ): NavDirections = ActionToCashAdvanceEarlyReleaseFragment(requestId, cashAdvanceId)

    public fun actionToEarlyReleaseSuccessFragment(earlyReleaseCompleteModel:
        CashAdvanceEarlyReleaseCompleteModel?): NavDirections =
        ActionToEarlyReleaseSuccessFragment(earlyReleaseCompleteModel)
  }
}
