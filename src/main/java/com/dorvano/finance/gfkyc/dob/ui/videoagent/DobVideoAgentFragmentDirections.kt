/*
 * Provides the single navigation action from the video agent screen to the video call result
 * screen, with no arguments; the private constructor leaves the companion function as the only
 * entry point.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoagent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

@StabilityInferred(parameters = 1)
class DobVideoAgentFragmentDirections private constructor() {
  companion object {
    public fun toDobVideoCallResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dobVideoAgentFragment_to_dobVideoCallResultFragment)
  }
}
