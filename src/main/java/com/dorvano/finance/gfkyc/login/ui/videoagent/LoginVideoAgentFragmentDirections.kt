/*
 * Navigation directions from the login video-agent screen, whose single action leads to the login
 * video result screen without arguments.
 */
package com.dorvano.finance.gfkyc.login.ui.videoagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class LoginVideoAgentFragmentDirections private constructor() {
    companion object {
        fun actionToLoginVideoResult(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginVideoAgentFragment_to_loginVideoResultFragment)
    }
}
