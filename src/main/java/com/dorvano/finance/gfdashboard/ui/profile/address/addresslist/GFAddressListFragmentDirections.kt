/*
 * Exposes the address list's single navigation action, which leads to the update-address success
 * screen.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R

class GFAddressListFragmentDirections {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
         */
        fun actionToUpdateAddressSuccess(): NavDirections = ActionOnlyNavDirections(R.id.action_addressListFragment_to_updateAddressSuccessFragment)
    }
}
