/*
 * Supplies the navigation action from the previous trip list to the trip detail destination, as an
 * action with no arguments.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.R

class TaxiPreviousTripListFragmentDirections private constructor() {
  companion object {
    fun toPreviousTripDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_previousTripHistory_to_previousTripDetail)
  }
}
