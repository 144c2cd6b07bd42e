/*
 * Builds the navigation action that goes from the card limit screen to the virtual result screen.
 * The action carries a CardLimitChangeModel and a continueActivity flag. The companion factory
 * returns it as NavDirections. The navigation library then reads actionId and the argument Bundle
 * from it.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import java.io.Serializable

@StabilityInferred(parameters = 1)
@Suppress("NAME_SHADOWING", "PrivatePropertyName")
class VirtualCreditCardLimitFragmentDirections private constructor() {

  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  data class ActionDebitCardApplicationToVirtualResult(
    val cardLimitChangeModel: CardLimitChangeModel,
    val continueActivity: Boolean = false
  ) : NavDirections {
    /**
     * The destination is set by this action id in the navigation resources.
     */
    override val actionId: Int = R.id.action_debitCardApplication_to_virtualResult

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs each time arguments is read. Parcelable is tried before Serializable, so
        // a model that implements both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
          result.putParcelable("cardLimitChangeModel", this.cardLimitChangeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
          result.putSerializable("cardLimitChangeModel", this.cardLimitChangeModel as Serializable)
        } else {
          // Thrown when the Bundle is built, not when the action is constructed.
          throw UnsupportedOperationException(
            CardLimitChangeModel::class.java.name
                + " must implement Parcelable or Serializable or must be an Enum."
          )
        }

        // Written even when it has its default value, false.
        result.putBoolean("continueActivity", this.continueActivity)
        return result
      }
  }

  companion object {
    /**
     * Callers that leave out continueActivity get false.
     */
    fun actionDebitCardApplicationToVirtualResult(
      cardLimitChangeModel: CardLimitChangeModel,
      continueActivity: Boolean = false
    ): NavDirections = ActionDebitCardApplicationToVirtualResult( cardLimitChangeModel, continueActivity)
  }
}
