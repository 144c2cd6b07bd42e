/*
 * Provides the navigation action from the user-info step to the old/new phone number step.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.userinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class ChangePhoneNumberUserInfoFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments, so the destination receives no data from this step.
     */
    fun toOldNewPhoneNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_changePhoneNumberUserInfoFragment_to_oldNewPhoneNumberFragment)
  }
}
