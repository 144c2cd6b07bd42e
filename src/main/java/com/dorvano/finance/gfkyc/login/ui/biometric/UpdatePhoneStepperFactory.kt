/*
 * Builds the localised step labels for the stepper in the phone-number update flow. When
 * isShortFlow is true it gives two steps, and otherwise three, where the third is the agent step.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object UpdatePhoneStepperFactory {
    @Composable
    fun createSteps(isShortFlow: Boolean): ImmutableList<TextWrapper> {
        // remember has no key, so the list is built once for this composition position, and a
        // later change of isShortFlow there keeps the first list.
        return remember {
            if (isShortFlow) {
                persistentListOf(
                    localise("GF_LOGIN_REG_FORGOT_PASS_NFC_READ_HEADER"),
                    localise("GF_DOB_UPDATE_PHONE_NUMBER_PHOTO_STEP_TEXT")
                )
            } else {
                persistentListOf(
                    localise("GF_LOGIN_REG_FORGOT_PASS_NFC_READ_HEADER"),
                    localise("GF_DOB_UPDATE_PHONE_NUMBER_PHOTO_STEP_TEXT"),
                    localise("GF_LOGIN_REG_FORGOT_PASS_NFC_AGENT_HEADER")
                )
            }
        }
    }
}
