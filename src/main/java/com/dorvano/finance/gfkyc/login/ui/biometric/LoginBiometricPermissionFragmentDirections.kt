/*
 * Provides the two navigation actions out of the biometric permission screen: one to the NFC login
 * screen and one to the OCR login screen. Each action carries only its action id and no arguments.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

/**
 * The private constructor leaves the companion functions as the only way to get these actions.
 */
class LoginBiometricPermissionFragmentDirections private constructor() {
    companion object {
        fun toLoginNfcFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginBiometricPermissionFragment_to_loginNfcFragment)

        fun toLoginOcrFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginBiometricPermissionFragment_to_loginOcrFragment)
    }
}
