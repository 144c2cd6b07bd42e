/*
 * Builds the navigation action from the success screen to the address page. The optional product
 * type is packed into the arguments Bundle under the key productType, and a null type is still
 * written as a null entry.
 */
package com.dorvano.finance.gfdob.presentation.account.success

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class AccountApplicationSuccessFragmentDirections private constructor() {
  data class ActionAccountApplicationSuccessFragmentToAddressPageFragment(
    public val productType: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountApplicationSuccessFragment_to_addressPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productType", this.productType)
        return result
      }
  }

  companion object {
    fun actionAccountApplicationSuccessFragmentToAddressPageFragment(productType: String? = null):
        NavDirections =
        ActionAccountApplicationSuccessFragmentToAddressPageFragment(productType)
  }
}
