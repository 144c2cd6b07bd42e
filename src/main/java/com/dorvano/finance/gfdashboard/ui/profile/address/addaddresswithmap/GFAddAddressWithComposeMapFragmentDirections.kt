/*
 * Describes the navigation action from the add-address map screen to the address info screen. The
 * action carries an optional address and an optional flow type string. The companion function
 * builds the action, and navigation reads its action id and argument bundle.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcommon.common.domain.model.GFAddressInfoViewData
import com.dorvano.finance.gfdashboard.R
import java.io.Serializable

class GFAddAddressWithComposeMapFragmentDirections {
  data class ActionAddAddressWithMapFragmentToAddressInfoFragment(
    val addressInfo: GFAddressInfoViewData? = null,
    val addressFlowType: String? = null
  ) : NavDirections {
    /**
     * A new Bundle is built on each read, under the keys the address info screen reads its
     * arguments from.
     */
    override val arguments: Bundle get() {
      val __result = Bundle()
      // Parcelable is tried first and Serializable second. If the address type is neither, no
      // "addressInfo" entry is written, and a null address is stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(GFAddressInfoViewData::class.java)) {
        __result.putParcelable("addressInfo", this.addressInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GFAddressInfoViewData::class.java)) {
        __result.putSerializable("addressInfo", this.addressInfo as Serializable?)
      }
      __result.putString("addressFlowType", this.addressFlowType)
      return __result
    }

    /**
     * This id must match the action defined in the navigation graph, or navigating with it fails.
     */
    override val actionId: Int get() = R.id.action_addAddressWithMapFragment_to_addressInfoFragment
  }

  companion object {
    fun actionAddAddressWithMapFragmentToAddressInfoFragment(addressInfo:
        GFAddressInfoViewData? = null, addressFlowType: String? = null): NavDirections =
        ActionAddAddressWithMapFragmentToAddressInfoFragment(addressInfo, addressFlowType)
  }
}
