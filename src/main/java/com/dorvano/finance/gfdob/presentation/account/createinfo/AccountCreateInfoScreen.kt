/*
 * Shows a full-screen message box that explains account opening and offers two choices: a primary
 * button to continue and a text-style action to end the active application. The screen holds no
 * state and only builds the MessageBox description, so the caller decides what each choice does
 * through the callbacks it passes in. The preview at the end wires it with no-op callbacks.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * The title, subtitle and both action labels are looked up with localise by key each time this
 * composable runs, and the Lottie file name is resolved through normalizeLottieAsset.
 */
@Composable
fun AccountCreateInfoScreen(
    modifier: Modifier = Modifier,
    onContinueClicked: () -> Unit,
    onTerminateClicked: () -> Unit,
    onMessageBoxAction: (MessageBoxAction) -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // Each MessageBoxAction carries its own handler, while onAction receives the
        // MessageBoxAction object itself. Dismiss requests do nothing here because onDismiss is an
        // empty lambda.
        messageBoxMessageView(
            messageBox = MessageBox(
                screenType = MessageBoxScreenType.FULLSCREEN,
                title = localise("GF_DOB_GETIR_ACCOUNT_OPENING_DESCRIPTION_TITLE"),
                subTitle = localise("GF_DOB_GETIR_ACCOUNT_OPENING_DESCRIPTION_TEXT"),
                image = "gf_lottie_information.json".normalizeLottieAsset(),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_DOB_CONTINUE_WITH_GETIR_ACCOUNT"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = onContinueClicked
                    ),
                    MessageBoxAction(
                        text = localise("GF_DOB_TERMINATE_ACTIVE_APPLICATION"),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = onTerminateClicked
                    )
                )
            ),
            onAction = onMessageBoxAction,
            onDismiss = {}
        )
    }
}

/**
 * The callbacks are empty so the layout can render without a view model or navigation.
 */
@Preview
@Composable
fun PreviewAccountCreateInfoScreen() {
    AccountCreateInfoScreen(
        modifier = Modifier,
        onContinueClicked = {},
        onTerminateClicked = {},
        onMessageBoxAction = {}
    )
}
