/*
 * Gives the OCR login screen its single navigation action, an argument-free
 * ActionOnlyNavDirections wrapping the graph action id that leads to the face step.
 */
package com.dorvano.finance.gfkyc.login.ui.ocr

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkyc.R

@StabilityInferred(parameters = 1)
class LoginOcrFragmentDirections {
    companion object {
        fun actionToLoginFaceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginOcrFragment_to_loginFaceFragment)
    }
}
