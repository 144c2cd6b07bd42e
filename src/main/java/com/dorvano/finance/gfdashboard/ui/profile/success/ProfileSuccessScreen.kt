/*
 * Shows a full-screen success message with a profile button and a dashboard text action. It builds
 * one MessageBox from the optional title, subtitle, message and image, and hands it to
 * messageBoxMessageView inside a top-start column.
 */
package com.dorvano.finance.gfdashboard.ui.profile.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * Title, subtitle and message default to null, and the image defaults to the success Lottie asset
 * passed through normalizeLottieAsset. Callers must supply all three callbacks, since none has a
 * default.
 */
@Composable
fun ProfileSuccessScreen(
    modifier: Modifier = Modifier,
    title: TextWrapper? = null,
    subTitle: TextWrapper? = null,
    message: TextWrapper? = null,
    image: ImageWrapper? = "gf_lottie_success.json".normalizeLottieAsset(),
    onMessageBoxAction: (MessageBoxAction) -> Unit,
    onProfileClicked: () -> Unit,
    onDashboardClicked: () -> Unit
) {
    // fillMaxSize is chained after the caller's modifier, so the caller's modifiers are applied
    // first.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The actions are listed with profile first as a button and dashboard second as text, each
        // carrying its own handler. Any action is also delivered to onMessageBoxAction through
        // onAction, while onDismiss receives an empty lambda.
        messageBoxMessageView(
            messageBox =
                MessageBox(
                    screenType = MessageBoxScreenType.FULLSCREEN,
                    title = title,
                    subTitle = subTitle,
                    message = message,
                    image = image,
                    messageBoxAction =
                        listOf(
                            MessageBoxAction(
                                text = localise("GF_GENERAL_BUTTON_PROFILE"),
                                uiStyle = MessageBoxActionUIStyle.BUTTON,
                                handler = onProfileClicked
                            ),
                            MessageBoxAction(
                                text = localise("GF_GENERAL_BUTTON_DASHBOARD"),
                                uiStyle = MessageBoxActionUIStyle.TEXT,
                                handler = onDashboardClicked
                            )
                        )
                ),
            onAction = onMessageBoxAction,
            onDismiss = {}
        )
    }
}
