/*
 * Provides the argument-free navigation action from the login fragment into the gfbnpl_nav graph.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.sdk.bnpl.impl.R

class BNPLLoginFragmentDirections {
  companion object {
    public fun toGfbnplNav(): NavDirections = ActionOnlyNavDirections(R.id.action_bnplLoginFragment_to_gfbnpl_nav)
  }
}
