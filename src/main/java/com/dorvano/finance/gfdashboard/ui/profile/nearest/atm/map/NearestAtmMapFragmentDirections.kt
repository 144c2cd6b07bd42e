/*
 * Builds the navigation action from the nearest-ATM map screen to the list screen, packing the
 * optional view data into the argument bundle under the key "viewData" so the destination can read
 * it back.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmMapViewData
import java.io.Serializable

class NearestAtmMapFragmentDirections {
  data class ActionNearestAtmMapFragmentToNearestAtmListFragment(
    val viewData: NearestAtmMapViewData? = null
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_nearestAtmMapFragment_to_nearestAtmListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The runtime type check tries Parcelable first, then Serializable. If the type is neither,
      // the bundle is returned empty. In either branch, a null viewData is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java)) {
        result.putParcelable("viewData", this.viewData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NearestAtmMapViewData::class.java)) {
        result.putSerializable("viewData", this.viewData as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * Calling this with no argument yields an action carrying null view data.
     */
    fun actionNearestAtmMapFragmentToNearestAtmListFragment(viewData: NearestAtmMapViewData? =
        null): NavDirections = ActionNearestAtmMapFragmentToNearestAtmListFragment(viewData)
  }
}
