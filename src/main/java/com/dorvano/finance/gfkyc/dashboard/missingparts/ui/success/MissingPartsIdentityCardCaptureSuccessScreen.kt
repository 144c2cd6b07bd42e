/*
 * Shows a full-screen success message box with a Lottie animation once the identity card capture
 * for missing parts has finished. The single showProfileButton flag picks both the list of actions
 * and the message text. Each action's handler is one of the caller's click callbacks.
 * onMessageBoxAction is passed to the view unchanged, alongside those handlers.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun MissingPartsIdentityCardCaptureSuccessScreen(
    modifier: Modifier = Modifier,
    showProfileButton: Boolean = true,
    onMessageBoxAction: (MessageBoxAction) -> Unit,
    onHomeClicked: () -> Unit,
    onProfileButtonClicked: () -> Unit,
    onDashboardClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // With the flag true, the box offers two actions: a primary button to profile settings and
        // a text-styled dashboard action. With the flag false, it offers one button wired to
        // onHomeClicked, so onProfileButtonClicked and onDashboardClicked are never attached.
        val handlers = if (showProfileButton) {
            listOf(
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_PROFILE_SETTINGS"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = onProfileButtonClicked
                ),
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_DASHBOARD"),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    handler = onDashboardClicked
                )
            )
        } else {
            listOf(
                MessageBoxAction(
                    text = localise("GF_MISSING_INFO_BUTTON_DASHBOARD"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = onHomeClicked
                )
            )
        }

        // The message key follows the same flag, so the non-closeable wording always appears
        // together with the single-button layout and never with the two-action one.
        val lang = if (showProfileButton) "GF_MISSING_INFO_IDENTITY_MESSAGE_BOX_MESSAGE" else "GF_MISSING_INFO_NO_CLOSEABLE_IDENTITY_MESSAGE_BOX_MESSAGE"

        // The subtitle and image are the same in both branches. The trailing content lambda is
        // empty, so only the MessageBox fields are passed.
        messageBoxMessageView(
            messageBox = MessageBox(
                screenType = MessageBoxScreenType.FULLSCREEN,
                subTitle = localise("GF_MISSING_INFO_IDENTITY_MESSAGE_BOX_SUBTITLE"),
                message = localise(lang),
                image = "gf_lottie_success.json".normalizeLottieAsset(),
                messageBoxAction = handlers
            ),
            onAction = onMessageBoxAction
        ) {}
    }
}
