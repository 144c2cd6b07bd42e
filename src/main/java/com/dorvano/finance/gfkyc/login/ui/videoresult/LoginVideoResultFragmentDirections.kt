/*
 * Gives the action from the video result screen to the call-fail screen as a `NavDirections`.
 */
package com.dorvano.finance.gfkyc.login.ui.videoresult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class LoginVideoResultFragmentDirections {
    companion object {
        fun actionToLoginVideoCallFailFragment(): NavDirections {
            // The action carries no arguments.
            return ActionOnlyNavDirections(R.id.action_loginVideoResultFragment_to_loginVideoCallFailFragment)
        }
    }
}
