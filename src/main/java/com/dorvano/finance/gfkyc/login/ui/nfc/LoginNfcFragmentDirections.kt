/*
 * Supplies the NFC login screen's navigation actions: each companion function wraps one graph
 * action id in an argument-free ActionOnlyNavDirections, leading to the face step or the OCR step.
 */
package com.dorvano.finance.gfkyc.login.ui.nfc

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

@StabilityInferred(parameters = 1)
class LoginNfcFragmentDirections {
    companion object {
        fun actionToLoginFaceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginNfcFragment_to_loginFaceFragment)

        fun actionToLoginOcrFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginNfcFragment_to_loginOcrFragment)
    }
}
