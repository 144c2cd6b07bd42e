/*
 * Builds the navigation requests that leave the account update screen: one to account creation
 * that carries the phone number in its argument Bundle, and one to the working status screen with
 * no arguments.
 */
package com.dorvano.finance.gfdob.presentation.account.update

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class AccountUpdateFragmentDirections private constructor() {
    /**
     * Defaults to null, unlike the update screen's "" default, so an omitted number is stored as a
     * null value under the key.
     */
    data class ActionAccountUpdateFragmentToAccountCreateFragment(
        val customerPhoneNumber: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountUpdateFragment_to_accountCreateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("customerPhoneNumber", customerPhoneNumber)
                return result
            }
    }

    companion object {
        fun actionAccountUpdateFragmentToAccountCreateFragment(customerPhoneNumber: String? = null): NavDirections =
                ActionAccountUpdateFragmentToAccountCreateFragment(customerPhoneNumber)

        fun actionAccountUpdateFragmentToWorkingStatusFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountUpdateFragment_to_workingStatusFragment)
    }
}
