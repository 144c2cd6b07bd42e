/*
 * Builds the navigation action that leaves this screen, carrying one Boolean flag named
 * getirInfoPermission. Callers use the companion factory, which returns the action typed only as
 * NavDirections.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

@StabilityInferred(parameters = 1)
class IdentityInformationFragmentDirections private constructor() {
    data class ActionDobMembershipInformationToCommunication(
        val getirInfoPermission: Boolean = false
    ) : NavDirections {
        /**
         * The navigation controller uses this resource id to find the matching action in the
         * navigation graph.
         */
        override val actionId: Int = R.id.action_dobMembershipInformationToCommunication

        override val arguments: Bundle
            get() = Bundle().also {
                // The flag is always written, so the receiving screen gets false, not a missing
                // key, when the default is used.
                it.putBoolean("getirInfoPermission", this.getirInfoPermission)
            }
    }

    companion object {
        fun actionDobMembershipInformationToCommunication(getirInfoPermission: Boolean = false):
            NavDirections = ActionDobMembershipInformationToCommunication(getirInfoPermission)
    }
}
