/*
 * Exposes the single argument-free navigation action from identity card capture to password
 * setting; the class cannot be instantiated.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class IdentityCardCaptureFragmentDirections private constructor() {
    companion object {
        fun actionToPasswordSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_identityCardCaptureFragment_to_passwordSettingFragment)
    }
}
