/*
 * Shows a fixed full-screen success message, built as a MessageBox and drawn by
 * messageBoxMessageView. The box pairs a Lottie success animation and a localised title with two
 * actions, and each action carries a deeplink mapped through DeeplinkObjectMapper. The first
 * action is a button that opens the profile function. The second is a text-style action that opens
 * the dashboard with showAsRoot set to the true string. The screen keeps no state of its own, and
 * every tap is handed to the caller's callback.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.success

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.extensions.trueString

/**
 * onMessageBoxAction receives whichever MessageBoxAction the user taps, including its mapped
 * deeplink, so the caller decides how to navigate to the profile or the dashboard.
 */
@Composable
fun UpdateCommunicationAddressSuccessScreen(
    modifier: Modifier = Modifier,
    onMessageBoxAction: ((MessageBoxAction) -> Unit)
) {
    // The caller's modifier is applied to this Column, so any size or padding it sets wraps the
    // whole message, and the message view is centred horizontally.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This screen offers no retry. All action handling goes to onMessageBoxAction.
        messageBoxMessageView(
            messageBox = MessageBox(
                image = "gf_lottie_success.json".normalizeLottieAsset(),
                title = TextWrapper.Localise("GF_PROFILE_ADDRESS_SUCCESS_SUBTITLE".localise()),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_PROFILE".localise()),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        deeplink = DeeplinkObjectMapper.map(response = Deeplink(FunctionCodes.PROFILE))
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_DASHBOARD".localise()),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        deeplink = DeeplinkObjectMapper.map(
                            response = Deeplink(
                                FunctionCodes.DASHBOARD,
                                listOf(KeyValuePair("showAsRoot", String.trueString))
                            )
                        )
                    )
                ),
                screenType = MessageBoxScreenType.FULLSCREEN
            ),
            onAction = onMessageBoxAction
        )
    }
}
