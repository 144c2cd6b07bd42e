/*
 * Builds navigation directions from the SIM card unblock user-info screen to the biometric
 * permission screen. A flow type and two optional strings are packed into the argument bundle.
 * Callers go through the companion factory, which returns the private data class typed only as
 * NavDirections.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class SimCardUnblockUserInfoFragmentDirections private constructor() {
    private data class ActionSimCardUnblockUserInfoFragmentToLoginBiometricPermissionFragment(
        val flowType: String,
        val shadowCardNumber: String? = null,
        val publicKey: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_simCardUnblockUserInfoFragment_to_loginBiometricPermissionFragment

        /**
         * Rebuilt on every read. Null optional values are still stored under their keys rather
         * than left out.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("flowType", flowType)
                putString("shadowCardNumber", shadowCardNumber)
                putString("publicKey", publicKey)
            }
    }

    companion object {
        /**
         * Both optional arguments default to null when omitted.
         */
        fun actionSimCardUnblockUserInfoFragmentToLoginBiometricPermissionFragment(
            flowType: String,
            shadowCardNumber: String? = null,
            publicKey: String? = null
        ): NavDirections =
            ActionSimCardUnblockUserInfoFragmentToLoginBiometricPermissionFragment(
                flowType,
                shadowCardNumber,
                publicKey
            )
    }
}
