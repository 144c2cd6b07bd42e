package com.dorvano.finance.gflogin.ui.security.emailverification.success

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * Always a full-screen message box with the success animation. A null subtitle is passed on as
 * null. onDismiss does nothing, so leaving the screen depends on the supplied actions.
 */
@Composable
fun EmailVerificationSuccessScreen(
    modifier: Modifier = Modifier,
    subtitle: String?,
    messageBoxActions: List<MessageBoxAction>,
    onMessageBoxAction: (MessageBoxAction) -> Unit,
) = messageBoxMessageView(
    modifier = modifier.fillMaxSize(),
    messageBox = MessageBox(
        screenType = MessageBoxScreenType.FULLSCREEN,
        subTitle = subtitle?.fromCharSequence(),
        image = "gf_lottie_success.json".normalizeLottieAsset(),
        messageBoxAction = messageBoxActions
    ),
    onAction = onMessageBoxAction,
    onDismiss = { }
)
