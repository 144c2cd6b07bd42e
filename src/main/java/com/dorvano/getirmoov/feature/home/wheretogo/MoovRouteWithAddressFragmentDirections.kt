/*
 * Provides a navigation action from the address search screen to its map screen.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.getirmoov.R

class MoovRouteWithAddressFragmentDirections {
  companion object {
    /**
     * Builds an argument-free action carrying only the action id.
     */
    public fun actionToAddressSearchMap(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moovSearchAddressFragment_to_moovAddressSearchMapFragment)
  }
}
