/*
 * Builds the step labels that the biometric permission stepper shows for the login flow, choosing
 * between two lists by NFC support.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal object LoginStepperFactory {
    @Composable
    fun create(
        isNfcSupported: Boolean
    ): ImmutableList<TextWrapper> = remember {
        // The list is built once under remember and reused on recomposition. With NFC it holds two
        // steps, the NFC read and face recognition; without NFC the same two come first and an
        // agent step follows as the third.
        if (isNfcSupported) {
            persistentListOf(
                localise("GF_LOGIN_REG_FORGOT_PASS_NFC_READ_HEADER"),
                localise("GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_HEADER"),
            )
        } else {
            persistentListOf(
                localise("GF_LOGIN_REG_FORGOT_PASS_NFC_READ_HEADER"),
                localise("GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_HEADER"),
                localise("GF_LOGIN_REG_FORGOT_PASS_NFC_AGENT_HEADER"),
            )
        }
    }
}
