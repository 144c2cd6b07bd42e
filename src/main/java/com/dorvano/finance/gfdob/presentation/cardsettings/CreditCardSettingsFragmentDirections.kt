/*
 * Builds the navigation action from the card settings screen to the address page, passing an
 * optional product type as a bundle argument.
 */
package com.dorvano.finance.gfdob.presentation.cardsettings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class CreditCardSettingsFragmentDirections {
  data class ActionCardSettingsFragmentToAddressPageFragment(
    public val productType: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardSettingsFragment_to_addressPageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null productType is still stored under the "productType" key, so the destination finds
        // the key present with a null value.
        result.putString("productType", this.productType)
        return result
      }
  }

  public companion object {
    public fun actionCardSettingsFragmentToAddressPageFragment(productType: String? = null):
        NavDirections = ActionCardSettingsFragmentToAddressPageFragment(productType)
  }
}
