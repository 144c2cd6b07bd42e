/*
 * Builds the action to the card debt success payment screen, carrying a nullable
 * GFCardsSuccessViewData. The companion function wraps the value in the data class. Each read of
 * arguments puts that value into a new Bundle under the "cardSuccess" key.
 */
package com.dorvano.finance.gfcards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.ui.carddebt.success.screen.GFCardsSuccessViewData
import java.io.Serializable

class NavitaionCardDebtPaymentDirections {
  data class ActionToCardDeptSuccessPaymentFragment(
    public val cardSuccess: GFCardsSuccessViewData?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_cardDeptSuccessPaymentFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The choice depends on the declared class, not on the value, so a null cardSuccess passes
        // through the nullable cast and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java)) {
          result.putParcelable("cardSuccess", this.cardSuccess as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GFCardsSuccessViewData::class.java)) {
          result.putSerializable("cardSuccess", this.cardSuccess as Serializable?)
        } else {
          // Thrown only when the class implements neither interface, and then every read of
          // arguments fails.
          throw UnsupportedOperationException(GFCardsSuccessViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToCardDeptSuccessPaymentFragment(cardSuccess: GFCardsSuccessViewData?):
        NavDirections = ActionToCardDeptSuccessPaymentFragment(cardSuccess)
  }
}
