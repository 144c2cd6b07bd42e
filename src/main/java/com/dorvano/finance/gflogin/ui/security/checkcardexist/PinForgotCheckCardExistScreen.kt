/*
 * Shows a full-screen message box with a fixed image, a localised title and message, and a single
 * continue button, all built inline from resource and translation keys. The caller supplies two
 * callbacks: one set as the button's handler and one passed to the view for actions.
 */
package com.dorvano.finance.gflogin.ui.security.checkcardexist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The continue action carries onMessageBoxHandlerAction as its handler, while onMessageBoxAction
 * goes to the view's onAction. messageBoxMessageView decides which of the two a tap reaches.
 */
@Composable
internal fun PinForgotCheckCardScreen(
    modifier: Modifier = Modifier,
    onMessageBoxAction: (MessageBoxAction) -> Unit,
    onMessageBoxHandlerAction: () -> Unit
) {
    // Only this Column receives the caller's modifier, extended to fill the available size. The
    // inner view gets a plain Modifier.
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The MessageBox is built again on every recomposition. onDismiss is an empty lambda, so a
        // dismiss reaches neither callback.
        messageBoxMessageView(
            modifier = Modifier,
            messageBox = MessageBox(
                image = R.drawable.gf_ic_send_code.toImageRes(),
                screenType = MessageBoxScreenType.FULLSCREEN,
                title = localise("GF_REGISTER_SMSOTP_INFO_REQUEST_TITLE"),
                message = localise("GF_REGISTER_SMSOTP_INFO_MESSAGE"),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_REGISTER_SMSOTP_INFO_CONTINUE"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = onMessageBoxHandlerAction
                    )
                )
            ),
            onAction = onMessageBoxAction,
            onDismiss = {
            }
        )
    }
}
