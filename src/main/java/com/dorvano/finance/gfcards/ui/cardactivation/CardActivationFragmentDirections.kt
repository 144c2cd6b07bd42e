/*
 * Builds the navigation action from the card activation screen to Masterpass enrollment. The
 * action carries an optional requestId, which is written into the arguments Bundle under the same
 * key that MasterpassEnrollmentFragmentArgs reads.
 */
package com.dorvano.finance.gfcards.ui.cardactivation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.R

public class CardActivationFragmentDirections private constructor() {
  /**
   * This class is private, so callers obtain it only through the companion factory, typed as
   * NavDirections.
   */
  private data class ActionCardActivationFragmentToMasterpassEnrollmentFragment(
    public val requestId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cardActivationFragment_to_masterpassEnrollmentFragment

    /**
     * A getter, so each access builds a new Bundle; a null requestId is still stored under its
     * key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
      }
  }

  public companion object {
    public fun actionCardActivationFragmentToMasterpassEnrollmentFragment(requestId: String? = null):
        NavDirections = ActionCardActivationFragmentToMasterpassEnrollmentFragment(requestId)
  }
}
