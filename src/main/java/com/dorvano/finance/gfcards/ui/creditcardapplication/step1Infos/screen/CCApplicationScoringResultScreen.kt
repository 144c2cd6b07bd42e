/*
 * Shows the credit card application scoring result as a full-screen message box built from the
 * view model's UI state. The state is collected as Compose state, so each new state value
 * recomposes the box. The subtitle, message, image and button fields are read from
 * creditCardApplicationScoringModel and become null when that model is null. Tapping the button
 * hands its deeplink list to onAction, and dismissing the box calls onDismiss.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.screen

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfcards.ui.creditcardapplication.CardsCreditCardApplicationViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * When no model is passed, viewModel() supplies the instance scoped to the current
 * ViewModelStoreOwner, so screens under the same owner get the same view model.
 */
@Composable
fun CCApplicationScoringResultScreen(
    model: CardsCreditCardApplicationViewModel = viewModel(),
    onDismiss: () -> Unit,
    onAction: (List<Uri>) -> Unit
) {

    // Reading state.value in the body below subscribes this composable, so every field of the
    // message box is rebuilt from the latest UI state.
    val state = model.uiState.collectAsState()

    // The effect runs on first composition and runs again whenever scoringScreenOpened changes,
    // cancelling the previous run.
    LaunchedEffect(state.value.scoringScreenOpened) {
        model.noOp()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Exactly one action is always passed, even when the scoring model is null; its text then
        // falls back to an empty string and its deeplink to null. The onAction lambda below
        // forwards only a non-null rawDeeplink, so a null one leaves the caller's onAction
        // uncalled.
        messageBoxMessageView(
            messageBox = MessageBox(
                screenType = MessageBoxScreenType.FULLSCREEN,
                title = localise("GF_CARD_CS_CREDIT_CARD_APPLICATION"),
                subTitle = state.value.creditCardApplicationScoringModel?.subTitleText?.toTextWrapper(),
                message = state.value.creditCardApplicationScoringModel?.messageText?.toTextWrapper(),
                image = state.value.creditCardApplicationScoringModel?.lottieImage,
                cancelable = true,
                touchToDismiss = true,
                dynamicActions = listOf(
                    MessageBoxAction(
                        text = state.value.creditCardApplicationScoringModel?.buttonActionModel?.textValue.orEmpty()
                            .toTextWrapper(),
                        uiStyle = state.value.messageBoxActionUIStyle,
                        deeplink = state.value.creditCardApplicationScoringModel?.buttonActionModel?.deeplinkValue
                    )
                )
            ),
            onAction = {
                it.rawDeeplink?.let { list ->
                    onAction(list)
                }
            },
            onDismiss = onDismiss
        )
    }
}
