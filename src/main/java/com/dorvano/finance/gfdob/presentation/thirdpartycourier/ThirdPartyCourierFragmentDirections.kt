/*
 * Builds the navigation action from the third-party courier screen to the courier status screen.
 * The companion factory returns a data class whose arguments getter packs both values into a new
 * Bundle on each read.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class ThirdPartyCourierFragmentDirections private constructor() {
  public data class ActionThirdPartyCourierFragmentToCourierStatusFragment(
    public val deliveryType: String,
    public val showAsRoot: String? = "true"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_thirdPartyCourierFragment_to_courierStatusFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deliveryType", this.deliveryType)
        // showAsRoot is carried as a string, not a boolean: it is "true" unless the caller passes
        // something else, and a null is stored as null.
        result.putString("showAsRoot", this.showAsRoot)
        return result
      }
  }

  public companion object {
    public fun actionThirdPartyCourierFragmentToCourierStatusFragment(deliveryType: String,
        showAsRoot: String? = "true"): NavDirections =
        ActionThirdPartyCourierFragmentToCourierStatusFragment(deliveryType, showAsRoot)
  }
}
