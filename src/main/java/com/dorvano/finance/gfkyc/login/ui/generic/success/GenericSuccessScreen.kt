/*
 * Builds a full-screen success message box whose title, subtitle and Lottie animation are chosen
 * from the confirmation flow type, with one login button. UPDATE_PHONE_NUMBER gets its own title
 * and animation and no subtitle, while every other flow type falls through to the shared SIM-block
 * PIN texts and the unlock animation. The button runs onMessageBoxHandlerAction, and
 * onMessageBoxAction is handed to the view as its action callback.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun GenericSuccessScreen(
    modifier: Modifier = Modifier,
    flowType: ConfirmationFlowType,
    onMessageBoxAction: (MessageBoxAction) -> Unit,
    onMessageBoxHandlerAction: () -> Unit
) {
    Column(modifier = modifier
        .fillMaxSize()
    ) {
        // Every flow other than UPDATE_PHONE_NUMBER takes the else branch, so a new flow type
        // shows the SIM-block texts unless it is added here.
        val title = when(flowType) {
            ConfirmationFlowType.UPDATE_PHONE_NUMBER -> TextWrapper.Localise(localise("GF_LOGIN_UNREG_PHONE_CHANGE_SUCCESS_SUBTITLE"))
            else -> TextWrapper.Localise(localise("GF_LOGIN_UNREG_SIMBLOCK_GFPIN_SUCCESSPAGE"))
        }
        // The phone-number flow passes null as its subtitle.
        val subTitle = when(flowType) {
            ConfirmationFlowType.UPDATE_PHONE_NUMBER -> null
            else -> TextWrapper.Localise(localise("GF_LOGIN_UNREG_SIMBLOCK_GFPIN_SUCCESSPAGE_MESSAGE"))
        }
        val image = when(flowType) {
            ConfirmationFlowType.UPDATE_PHONE_NUMBER -> "gf_lottie_success.json".normalizeLottieAsset()
            else -> "gf_lottie_unlock_success.json".normalizeLottieAsset()
        }
        // onDismiss is an empty lambda, so dismiss requests from the view change nothing.
        messageBoxMessageView(
            messageBox = MessageBox(
                screenType = MessageBoxScreenType.FULLSCREEN,
                title = title,
                subTitle = subTitle,
                image = image,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_LOGIN")),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = onMessageBoxHandlerAction,
                    )
                )
            ),
            onDismiss = {},
            onAction = onMessageBoxAction
        )
    }
}

/**
 * REMOVE_SIM_CARD_BLOCK shows the else-branch title, subtitle and unlock animation.
 */
@Preview
@Composable
fun PreviewChangePasswordSuccessScreen() {
    GenericSuccessScreen(
        flowType = ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK, onMessageBoxAction = {}, onMessageBoxHandlerAction = {})
}
