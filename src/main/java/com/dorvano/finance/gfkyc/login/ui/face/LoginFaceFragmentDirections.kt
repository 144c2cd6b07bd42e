/*
 * Navigation actions out of the login face screen, one to the generic options screen and one to
 * the video agent screen. Each factory wraps a single action id in NavDirections that carry no
 * arguments.
 */
package com.dorvano.finance.gfkyc.login.ui.face

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class LoginFaceFragmentDirections private constructor() {
    companion object {
        fun toGenericOptions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFaceFragment_to_genericOptionsFragment)

        fun toLoginVideoAgent(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFaceFragment_to_loginVideoAgentFragment)
    }
}
