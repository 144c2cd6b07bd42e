/*
 * Gives the face screen a typed navigation action to the video agent screen, built from a fixed
 * action id with no arguments.
 */
package com.dorvano.finance.gfkyc.dob.ui.face

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class DobFaceFragmentDirections private constructor() {
    companion object {
        fun toDobVideoAgent(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dobFaceFragment_to_dobVideoAgentFragment)
        }
    }
}
