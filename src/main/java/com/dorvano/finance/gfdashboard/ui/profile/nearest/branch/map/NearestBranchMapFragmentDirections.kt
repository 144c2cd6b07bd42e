/*
 * Builds the navigation request from the branch map screen to the branch list, optionally carrying
 * map view data. The companion factory wraps the argument in a data class. That class's actionId
 * names the navigation action, and its arguments getter packs viewData into a new Bundle under the
 * key "viewData" on every read.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchMapViewData
import java.io.Serializable

@StabilityInferred(parameters = 1)
class NearestBranchMapFragmentDirections {
  data class ActionNearestBranchMapFragmentToNearestBranchListFragment(
    public val viewData: NearestBranchMapViewData? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nearestBranchMapFragment_to_nearestBranchListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the value, so a null viewData is still stored
        // under the key. If the class is neither Parcelable nor Serializable, the Bundle stays
        // empty.
        if (Parcelable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java)) {
          result.putParcelable("viewData", this.viewData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NearestBranchMapViewData::class.java))
            {
          result.putSerializable("viewData", this.viewData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionNearestBranchMapFragmentToNearestBranchListFragment(viewData: NearestBranchMapViewData? = null):
        NavDirections = ActionNearestBranchMapFragmentToNearestBranchListFragment(viewData)
  }
}
