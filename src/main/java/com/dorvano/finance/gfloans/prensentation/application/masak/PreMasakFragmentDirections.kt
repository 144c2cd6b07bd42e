/*
 * Describes the navigation action that opens the next screen, packing the optional uniqueAccountID
 * into the arguments Bundle under the key that PreMasakFragmentArgs reads.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R

public class PreMasakFragmentDirections {
  public data class ActionPreMasakFragmentToMasakFragment(
    public val uniqueAccountID: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_preMasakFragment_to_masakFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uniqueAccountID", this.uniqueAccountID)
        return result
      }
  }

  public companion object {
    public fun actionPreMasakFragmentToMasakFragment(uniqueAccountID: String? = null): NavDirections
        = ActionPreMasakFragmentToMasakFragment(uniqueAccountID = uniqueAccountID)
  }
}
