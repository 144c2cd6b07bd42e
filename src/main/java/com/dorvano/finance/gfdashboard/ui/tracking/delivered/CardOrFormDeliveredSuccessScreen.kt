/*
 * Builds a full-screen message box for a delivered card or form, with a localised subtitle, a
 * localised message, an image and one login button, and renders it through messageBoxMessageView.
 * The caller supplies the localisation keys and two callbacks: one is attached to the login
 * button, the other is passed on as the view's action handler.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.delivered

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

@Composable
fun FormDeliveredSuccessScreen(
    image: ImageWrapper?,
    subTitleKey: String,
    messageKey: String,
    onMessageBoxAction: ((MessageBoxAction) -> Unit),
    onMessageBoxHandlerAction: () -> Unit
) {
    // A null image falls back to the asset name "gf_lottie_information.json" before conversion.
    val imageWrapper = (image ?: "gf_lottie_information.json").toImageWrapper()
    val descMessageBox = MessageBox(
        screenType = MessageBoxScreenType.FULLSCREEN,
        subTitle = localise(subTitleKey),
        message = localise(messageKey),
        image = imageWrapper,
        messageBoxAction = listOf(
            MessageBoxAction(
                text = localise("GF_GENERAL_BUTTON_LOGIN"),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = onMessageBoxHandlerAction
            )
        ),
    )
    messageBoxMessageView(
        messageBox = descMessageBox,
        onAction = onMessageBoxAction,
    ) {

    }
}

@Composable
@Preview
fun PreviewFormDeliveredSuccessScreen() {
    // A null image here exercises the fallback asset, and the empty keys are handed to localise
    // unchanged.
    FormDeliveredSuccessScreen(
        image = null,
        subTitleKey = "",
        messageKey = "",
        onMessageBoxAction = {},
        onMessageBoxHandlerAction = {}
    )
}
