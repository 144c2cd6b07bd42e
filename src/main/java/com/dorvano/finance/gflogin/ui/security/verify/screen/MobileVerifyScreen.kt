/*
 * Shows a mobile-approval verification flow whose content follows the view model's UI state. The
 * top-level composable collects the state flow and draws a logo toolbar with a gap below it. It
 * then crossfades between four sub-screens picked by the state's subtype: a countdown with approve
 * and cancel buttons, plus expired, canceled and error result screens that each have one OK
 * button. Countdown actions go back to the view model, while OK presses on result screens leave
 * through the caller's callbacks, so the caller owns navigation. All sub-screens share one layout:
 * a 168 timer or icon, a title, a body text, then a weighted spacer that pushes the buttons to the
 * bottom.
 */
package com.dorvano.finance.gflogin.ui.security.verify.screen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.timer.TimerCircle
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.toSeconds
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gflogin.ui.security.verify.MobileVerifyScreenState
import com.dorvano.finance.gflogin.ui.security.verify.MobileVerifyViewModel

/**
 * Hosts the flow. The caller's modifier applies only to the outer column, and each sub-screen gets
 * its own fillMaxSize modifier. Each of the three callbacks belongs to one terminal state:
 * expired, canceled or error.
 */
@Composable
fun MobileVerifyScreen(
    modifier: Modifier = Modifier,
    viewModel: MobileVerifyViewModel,
    onOkClickInCancelScreen: () -> Unit,
    onOkClickInExpiredScreen: () -> Unit,
    onOkClickInErrorScreen: () -> Unit
) {
    // collectAsState subscribes to uiState while this composable is in composition. Each new value
    // causes a recomposition and becomes the Crossfade target below.
    val state = viewModel.uiState.collectAsState()

    Column(
        modifier = modifier,
    ) {
        // The toolbar and the 32 spacer sit outside the Crossfade, so they stay fixed while only
        // the content under them animates between states.
        GFToolbarViewData(
            modifier = Modifier,
            viewData = ToolbarViewData(
                centerImage = toImageRes(R.drawable.gf_ic_getirfinans_logo),
                toolbarColor = ToolbarColor.TRANSPARENT_LIGHT
            )
        )
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        // During a fade, Crossfade keeps drawing the old content, so each branch reads its own
        // screenState parameter rather than state.value. Any state that matches none of the four
        // branches draws nothing under the toolbar. The label only names the animation for
        // tooling.
        Crossfade(
            targetState = state.value,
            label = String.emptyString
        ) { screenState ->
            when (screenState) {
                is MobileVerifyScreenState.ReadyToVerify -> MobileVerifyLoadedScreen(
                    modifier = Modifier.fillMaxSize(),
                    remainingTime = screenState.remainingTime,
                    onTimerFinished = viewModel::showExpired,
                    onYesClick = viewModel::approveVerification,
                    onCancelClick = viewModel::cancelVerification
                )

                is MobileVerifyScreenState.Expired -> MobileVerifyExpiredScreen(
                    modifier = Modifier.fillMaxSize(),
                    onOkClick = onOkClickInExpiredScreen
                )

                is MobileVerifyScreenState.Canceled -> MobileVerifyCancelScreen(
                    modifier = Modifier.fillMaxSize(),
                    onOkClick = onOkClickInCancelScreen
                )

                is MobileVerifyScreenState.Error -> MobileVerifyErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    onOkClick = onOkClickInErrorScreen
                )

                else -> Unit
            }
        }
    }
}

/**
 * Countdown screen. Its three callbacks are plain lambdas, and the host wires them to showExpired,
 * approveVerification and cancelVerification on the view model.
 */
@Composable
fun MobileVerifyLoadedScreen(
    modifier: Modifier = Modifier,
    remainingTime: Long?,
    onTimerFinished: () -> Unit,
    onYesClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The timer starts from remainingTime passed through toSeconds. When remainingTime is
        // null, the elvis falls back to the fixed value 111. For example, a ReadyToVerify state
        // without a remaining time shows 111, and one with a value shows whatever toSeconds
        // returns for it. onTimerFinished is the only path from this screen to the expired state.
        TimerCircle(
            modifier = Modifier.size(Spacing.spacing168),
            timerValue = remainingTime?.toSeconds() ?: 111,
            onTimerFinished = onTimerFinished
        )
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        // All four sub-screens use the same title key. Only the body text and the buttons below it
        // change per state.
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            text = stringLocalise("GF_DOB_MOBILE_ACTIVATION_TITLE"),
            style = typography.title.withSemiBold()
                .withOpenSansFont().copy(
                    color = GFComposeColor.titleColor,
                ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // The body text explains the pending approval. The other screens swap in the expired,
        // denied or unknown-error keys at this spot.
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            text = stringLocalise("GF_DOB_MOBILE_ACTIVATION_INFO_TEXT"),
            style = typography.body.withOpenSansFont()
                .copy(
                    color = GFComposeColor.bodyColor,
                ),
            textAlign = TextAlign.Center
        )
        // weight(1f) takes all leftover height in the column and pushes the buttons to the bottom.
        // This needs a bounded height, which the host's fillMaxSize modifier provides.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // The primary button keeps ComposeButton's default styling. A press goes straight to
        // onYesClick with no local confirmation or state.
        ComposeButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_YES"),
            onClick = onYesClick
        )
        Spacer(
            modifier = Modifier.height(Spacing.spacing8),
        )
        // The cancel button is styled as an outlined secondary: zero elevation, the cancel
        // background and text colours, and a 2 border. Its extra bottom padding keeps the last
        // button off the screen's lower edge.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing24),
            text = localise("GF_GENERAL_BUTTON_CANCEL"),
            textStyle = typography.button.copy(
                color = GFComposeColor.cancelTextColor
            ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = Spacing.spacing0
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = GFComposeColor.cancelBackgroundColor
            ),
            border = BorderStroke(Spacing.spacing2, GFComposeColor.cancelBorderColor),
            onClick = onCancelClick
        )
    }
}

/**
 * Expired screen. It reuses the countdown layout but drops the approve and cancel actions.
 */
@Composable
fun MobileVerifyExpiredScreen(
    modifier: Modifier = Modifier,
    onOkClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The timer is drawn fixed at 0 and no onTimerFinished is passed. This keeps the countdown
        // look without wiring showExpired again from the expired state.
        TimerCircle(
            modifier = Modifier.size(Spacing.spacing168),
            timerValue = 0
        )
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            text = stringLocalise("GF_DOB_MOBILE_ACTIVATION_TITLE"),
            style = typography.title.withSemiBold()
                .withOpenSansFont().copy(
                    color = GFComposeColor.titleColor,
                ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // This is the only text that differs from the countdown screen. The expired key replaces
        // the info text.
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            text = stringLocalise("GF_DOB_MOBILE_ACTIVATION_EXPIRED_TEXT"),
            style = typography.body.withOpenSansFont()
                .copy(
                    color = GFComposeColor.bodyColor,
                ),
            textAlign = TextAlign.Center
        )
        // This spacer does the same job as in the countdown screen: it pins the single OK button
        // to the bottom of the full-size column.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // The OK button carries both the horizontal and bottom padding, because it is the column's
        // last child. A press calls the host's onOkClickInExpiredScreen and never reaches the view
        // model.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing24),
            text = localise("GF_GENERAL_BUTTON_OK"),
            onClick = onOkClick
        )
    }
}

/**
 * Canceled screen. A static cancel image replaces the timer, because the flow is over and nothing
 * is counting down.
 */
@Composable
fun MobileVerifyCancelScreen(
    modifier: Modifier = Modifier,
    onOkClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = toImageRes(R.drawable.gf_ic_cancel)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            text = stringLocalise("GF_DOB_MOBILE_ACTIVATION_TITLE"),
            style = typography.title.withSemiBold()
                .withOpenSansFont().copy(
                    color = GFComposeColor.titleColor,
                ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // The denied key tells the user the approval was refused.
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            text = stringLocalise("GF_DOB_MOBILE_ACTIVATION_DENIED_TEXT"),
            style = typography.body.withOpenSansFont()
                .copy(
                    color = GFComposeColor.bodyColor,
                ),
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // OK leaves through onOkClickInCancelScreen. The screen itself does not change state, so
        // the caller must navigate away.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing24),
            text = localise("GF_GENERAL_BUTTON_OK"),
            onClick = onOkClick
        )
    }
}

/**
 * Error screen. Its layout and image are the same as the canceled screen. Only the body key and
 * the callback it receives differ.
 */
@Composable
fun MobileVerifyErrorScreen(
    modifier: Modifier = Modifier,
    onOkClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = toImageRes(R.drawable.gf_ic_cancel)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            text = stringLocalise("GF_DOB_MOBILE_ACTIVATION_TITLE"),
            style = typography.title.withSemiBold()
                .withOpenSansFont().copy(
                    color = GFComposeColor.titleColor,
                ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // The error screen uses the generic unknown-error key. It shows no detail from the state,
        // because the Error branch passes nothing but the callback.
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            text = stringLocalise("GF_GENERAL_UNKNOWN_ERROR"),
            style = typography.body.withOpenSansFont()
                .copy(
                    color = GFComposeColor.bodyColor,
                ),
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // OK leaves through onOkClickInErrorScreen, which is the third of the caller's exit paths.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing24),
            text = localise("GF_GENERAL_BUTTON_OK"),
            onClick = onOkClick
        )
    }
}
