/*
 * Provides the single navigation action from account creation to its success screen; the action
 * carries no arguments.
 */
package com.dorvano.finance.gfdob.presentation.account.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class AccountCreateFragmentDirections private constructor() {
    companion object {
        fun toAccountCreateSuccess(

        ): NavDirections = ActionOnlyNavDirections(R.id.action_accountCreateFragment_to_accountCreateSuccessFragment)
    }
}
