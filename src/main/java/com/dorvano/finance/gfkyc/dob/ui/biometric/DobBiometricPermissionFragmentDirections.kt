/*
 * Builds the navigation actions that leave the biometric permission screen: one to the NFC screen
 * carrying an ocrAvailable flag, and one to the OCR permission screen with no arguments. The
 * private constructor leaves the companion factories as the only way to get them.
 */
package com.dorvano.finance.gfkyc.dob.ui.biometric

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

class DobBiometricPermissionFragmentDirections private constructor() {
    data class ActionDobBiometricPermissionFragmentToDobNfcFragment(
        val ocrAvailable: Boolean = true
    ) : NavDirections {
        override val actionId: Int
                = R.id.action_dobBiometricPermissionFragment_to_dobNfcFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on every read of arguments, so it always reflects
                // ocrAvailable, which defaults to true.
                result.putBoolean("ocrAvailable", this.ocrAvailable)
                return result
            }
    }

    companion object {
        fun actionDobBiometricPermissionFragmentToDobNfcFragment(ocrAvailable: Boolean = true):
                NavDirections = ActionDobBiometricPermissionFragmentToDobNfcFragment(ocrAvailable)

        fun toDobOcrPermissionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_dobBiometricPermissionFragment_to_dobOcrPermissionFragment)
    }
}
