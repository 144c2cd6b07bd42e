/*
 * Shows a full-screen message box that offers sign-in options, with a choice of actions that
 * depends on whether the user has a card. GenericOptionsScreen builds the action list once per
 * hasCard value. It wraps the text and an animation asset into a MessageBox and hands it to
 * messageBoxMessageView. Button taps run the handler stored in each action, and selection is also
 * reported through onMessageBoxAction. The preview drives the screen with empty handlers.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * Callers provide every handler. The three click handlers go into the actions, while
 * onMessageBoxAction is passed through to the message box view unchanged.
 */
@Composable
fun GenericOptionsScreen(
    modifier: Modifier = Modifier,
    hasCard: Boolean,
    subTitle: TextWrapper,
    message: TextWrapper?,
    onMessageBoxAction: (MessageBoxAction) -> Unit,
    continueWithGFPasswordClicked: () -> Unit,
    continueWithCardPasswordClicked: () -> Unit,
    connectToAgentClicked: () -> Unit
) {
    // The action list is rebuilt only when hasCard changes
    val actionList: List<MessageBoxAction> = remember(hasCard) {
        // Because remember is keyed only on hasCard, the actions keep the handler lambdas from the
        // composition in which hasCard last changed.
        createMessageBoxActions(hasCard, continueWithGFPasswordClicked, continueWithCardPasswordClicked, connectToAgentClicked)
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The MessageBox is rebuilt on every recomposition, but it reuses the remembered
        // actionList so the action objects stay the same.
        val messageBox = MessageBox(
            screenType = MessageBoxScreenType.FULLSCREEN,
            subTitle = subTitle,
            image = "gf_lottie_success.json".normalizeLottieAsset(),
            message = message,
            messageBoxAction = actionList
        )
        // Dismissal is routed to onMessageBoxDismissed, whose body is empty, so closing the box
        // triggers nothing in this file.
        messageBoxMessageView(
            messageBox = messageBox,
            onAction = onMessageBoxAction,
            onDismiss = ::onMessageBoxDismissed
        )
    }
}

private fun onMessageBoxDismissed() {
}

/**
 * Returns three actions when hasCard is true: OPTIONS1 as a button, OPTIONS2 as text and OPTIONS3
 * as underlined text. When hasCard is false it returns only OPTIONS1 and OPTIONS3, and
 * continueWithCardPasswordClicked is never attached.
 */
private fun createMessageBoxActions(
    hasCard: Boolean,
    continueWithGFPasswordClicked: () -> Unit,
    continueWithCardPasswordClicked: () -> Unit,
    connectToAgentClicked: () -> Unit
): List<MessageBoxAction> {
    return if (hasCard) {
        listOf(
            MessageBoxAction(
                text = localise("GF_LOGIN_UNREG_SIMBLOCK_OPTIONS1"),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = continueWithGFPasswordClicked
            ),
            MessageBoxAction(
                text = localise("GF_LOGIN_UNREG_SIMBLOCK_OPTIONS2"),
                uiStyle = MessageBoxActionUIStyle.TEXT,
                handler = continueWithCardPasswordClicked
            ),
            MessageBoxAction(
                text = localise("GF_LOGIN_UNREG_SIMBLOCK_OPTIONS3"),
                uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                handler = connectToAgentClicked
            )
        )
    } else {
        listOf(
            MessageBoxAction(
                text = localise("GF_LOGIN_UNREG_SIMBLOCK_OPTIONS1"),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = continueWithGFPasswordClicked
            ),
            MessageBoxAction(
                text = localise("GF_LOGIN_UNREG_SIMBLOCK_OPTIONS3"),
                uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                handler = connectToAgentClicked
            )
        )
    }
}

/**
 * The preview sets hasCard to true, so it shows all three actions, and each handler it passes has
 * an empty body.
 */
@Preview
@Composable
fun PreviewChangePasswordSuccessScreen() {
    GenericOptionsScreen(
        hasCard = true,
        subTitle = localise("GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_SUBTITLE"),
        message = localise("GF_LOGIN_UNREG_SIMBLOCK_VERIFY_MESSAGE"),
        onMessageBoxAction = ::onMessageBoxActionSelected,
        continueWithGFPasswordClicked = ::onContinueWithGFPasswordClicked,
        continueWithCardPasswordClicked = ::onContinueWithCardPasswordClicked,
        connectToAgentClicked = ::onConnectToAgentClicked
    )
}

private fun onContinueWithGFPasswordClicked() {
}

private fun onContinueWithCardPasswordClicked() {
}

private fun onConnectToAgentClicked() {
}

private fun onMessageBoxActionSelected(action: MessageBoxAction) {
}
