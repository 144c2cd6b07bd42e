/*
 * Builds the navigation directions from the return request creation screen to its summary screen;
 * the action carries no arguments.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.local.returnorder.R

class ArtisanCreateReturnRequestCreateFragmentDirections {
  companion object {
    fun toSummaryAction(): NavDirections =
      ActionOnlyNavDirections(R.id.actionArtisanReturnDemandCreateToArtisanReturnDemandSummary)
  }
}
