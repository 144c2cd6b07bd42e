/*
 * Builds the navigation action from the info screen to the account-creation screen. It pairs the
 * action id with a Bundle holding the phone number under the same key that
 * AccountCreateInfoFragmentArgs reads.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class AccountCreateInfoFragmentDirections {
    data class ActionAccountCreateInfoFragmentToAccountCreateFragment(
        val customerPhoneNumber: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountCreateInfoFragment_to_accountCreateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each read of arguments builds a new Bundle, and a null number is still stored
                // under the key.
                result.putString("customerPhoneNumber", this.customerPhoneNumber)
                return result
            }
    }

    companion object {
        fun actionAccountCreateInfoFragmentToAccountCreateFragment(customerPhoneNumber: String? = null): NavDirections {
            return ActionAccountCreateInfoFragmentToAccountCreateFragment(customerPhoneNumber)
        }
    }
}
