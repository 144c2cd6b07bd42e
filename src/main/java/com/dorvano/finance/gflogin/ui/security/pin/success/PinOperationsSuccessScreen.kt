/*
 * Renders a full-screen success message box that plays the unlock-success Lottie animation, with a
 * title, a subtitle and one button, centred in a column that fills the screen. Callers can
 * override each text, and the two callbacks route the button press and general message-box actions
 * back to the caller.
 */
package com.dorvano.finance.gflogin.ui.security.pin.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun PinOperationsSuccessScreen(
    modifier: Modifier = Modifier,
    title: TextWrapper? = null,
    subTitle: TextWrapper? = null,
    buttonText: TextWrapper? = null,
    onMessageBoxAction: (MessageBoxAction) -> Unit,
    onMessageBoxHandlerAction: () -> Unit
) {
    // The caller's modifier is applied only to this container. The inner message view gets a fresh
    // Modifier.fillMaxSize(), so padding or test tags passed in do not reach it directly.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any null text argument falls back to the forgot-password success title and subtitle or
        // the login button label, so other PIN flows must pass their own texts. The only button
        // runs onMessageBoxHandlerAction. onMessageBoxAction is handed on separately.
        messageBoxMessageView(
            modifier = Modifier.fillMaxSize(),
            messageBox = MessageBox(
                screenType = MessageBoxScreenType.FULLSCREEN,
                image = "gf_lottie_unlock_success.json".normalizeLottieAsset(),
                title = title ?: TextWrapper.Localise(localise("GF_LOGIN_REG_FORGOT_PASS_SUCCESS_PAGE_TITLE")),
                subTitle = subTitle ?: TextWrapper.Localise(localise("GF_LOGIN_REG_FORGOT_PASS_SUCCESS_PAGE_SUBTITLE")),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = buttonText ?: TextWrapper.Localise(localise("GF_GENERAL_BUTTON_LOGIN")),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = onMessageBoxHandlerAction
                    )
                )
            ),
            onAction = onMessageBoxAction
        )
    }
}

@Preview
@Composable
fun PreviewPinOperationsSuccessScreen() {
    // No texts are passed here, so the preview shows the fallback forgot-password title and
    // subtitle and the login button label. Both callbacks are no-ops, so tapping the button does
    // nothing.
    PinOperationsSuccessScreen(
        onMessageBoxAction = { _ -> },
        onMessageBoxHandlerAction = {},
    )
}
