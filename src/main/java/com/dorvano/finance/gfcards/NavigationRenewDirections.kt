/*
 * Builds the action to the renew agreement screen, with an optional requestId that the companion
 * function passes into the data class.
 */
package com.dorvano.finance.gfcards

import android.os.Bundle
import androidx.navigation.NavDirections

class NavigationRenewDirections {
  data class ActionToRenewAgreementFragment(
    public val requestId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_renewAgreementFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null requestId is still stored, so the key exists holding null.
        result.putString("requestId", this.requestId)
        return result
      }
  }

  public companion object {
    public fun actionToRenewAgreementFragment(requestId: String? = null): NavDirections =
        ActionToRenewAgreementFragment(requestId)
  }
}
