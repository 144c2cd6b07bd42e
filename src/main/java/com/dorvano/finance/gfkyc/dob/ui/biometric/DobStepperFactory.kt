/*
 * Builds the three localised step labels for the biometric stepper as an immutable list.
 */
package com.dorvano.finance.gfkyc.dob.ui.biometric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

object DobStepperFactory {

    @Composable
    fun create(): ImmutableList<TextWrapper> = remember {
        arrayOf(
            localise("GF_LOGIN_REG_FORGOT_PASS_NFC_READ_HEADER"),
            localise("GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_HEADER"),
            localise("GF_LOGIN_REG_FORGOT_PASS_NFC_AGENT_HEADER")
        )
            .toPersistentList()
    }
}
