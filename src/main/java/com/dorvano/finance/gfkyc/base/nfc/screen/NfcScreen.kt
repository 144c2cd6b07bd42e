/*
 * Shows one step of an NFC identity-card scan, picked from the view model's current NfcState and
 * switched with a crossfade. The reader location comes from the view model's UI state once it is a
 * success; it decides which instructions are shown and which animation is played on the first
 * three steps. Those steps fall back to the rear-center animation when no location-specific one
 * exists. The failure step builds a full-screen message box whose content depends on the
 * confirmation flow type. User actions go back to the caller through the supplied callbacks.
 */
package com.dorvano.finance.gfkyc.base.nfc.screen

import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBoxUiOptions
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.progressindicator.ProgressIndicatorButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.stepper.VerticalInfoStepper
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfkyc.base.nfc.contract.NfcViewModelContract
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

@Composable
fun NfcScreen(
    modifier: Modifier = Modifier,
    viewModel: NfcViewModelContract,
    flowtype: ConfirmationFlowType,
    onMessageBoxAction: (MessageBoxAction) -> Unit,
    onFailHandler: () -> Unit,
    onReadyClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {
    // Each collected flow triggers recomposition on every emission; progress is read only by the
    // scanning step.
    val progress by viewModel.progress.collectAsState()
    val nfcState by viewModel.state.collectAsState()
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on uiState, so the location is recomputed only when the UI state changes; it stays
    // null while the state is anything other than GFUIState.Success.
    val nfcReaderLocation = remember(uiState) {
        (uiState as? GFUIState.Success)?.data
    }
    // Null whenever the location is null, which hides the initial step's content and sends the
    // ready and scanning steps to their fallback animation.
    val relatedLottie = remember(nfcReaderLocation) {
        nfcReaderLocation?.relatedLottie
    }

    // Runs on every recomposition of this screen, not only when nfcState changes, so the same
    // state can be logged more than once.
    GFLogger.baseLog(level = GFLogLevel.D, message = "nfcState: $nfcState", throwable = null)
    // Each branch reads the lambda's targetState rather than nfcState, so content that is fading
    // out keeps rendering the state it was built for.
    Crossfade(targetState = nfcState, label = "") { targetState ->
        when (targetState) {
            is NfcState.INITIAL -> {
                // Before a successful UI state arrives, the location is NFCReaderLocation.Unknown
                // and the lottie is null, so this step stays invisible until the location is
                // known.
                InitialContent(
                    modifier = modifier,
                    nfcLocation = nfcReaderLocation ?: NFCReaderLocation.Unknown,
                    lottie = relatedLottie,
                    onReadyClick = onReadyClicked
                )
            }

            is NfcState.READY -> {
                // Shows no button; the screen leaves this step only when the view model moves the
                // state on.
                ReadyContent(
                    modifier = modifier,
                    determinedLottieAsset = relatedLottie ?: "gf_lottie_nfc_location_rear_center.json".normalizeLottieAsset()
                )
            }

            is NfcState.SCANNING -> {
                // Same fallback animation as the ready step, plus the live progress value.
                ScanningContent(
                    modifier = modifier,
                    progress = progress,
                    determinedLottieAsset = relatedLottie ?: "gf_lottie_nfc_location_rear_center.json".normalizeLottieAsset()
                )
            }

            is NfcState.SUCCESS -> CompletedContent(modifier = modifier, onContinueClicked = onContinueClicked)

            is NfcState.FAIL -> FailContent(modifier, flowtype, onMessageBoxAction, onFailHandler)
        }
    }

}

/**
 * All content sits inside AnimatedVisibility keyed on a non-null lottie, so nothing is drawn until
 * an animation is available, and then everything fades in together. The fallback asset inside is
 * reached only while the content is still composed with a null lottie, for example during an exit
 * animation.
 */
@Composable
fun InitialContent(
    modifier: Modifier = Modifier,
    nfcLocation: NFCReaderLocation,
    lottie: ImageWrapper.Lottie?,
    onReadyClick: () -> Unit
) {
    // Not remembered, so the factory runs again on every recomposition of this step; the items
    // depend only on nfcLocation.
    val content = InitialScreenInfoItemsFactory.create(nfcLocation)
    androidx.compose.animation.AnimatedVisibility(
        lottie != null,
        enter = fadeIn(),
    ){
        Column(
            modifier = modifier.fillMaxWidth(),
            Arrangement.Top,
            Alignment.CenterHorizontally,
        ) {
            // Plays once rather than looping.
            GFLottieDefaults(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.dp, horizontal = Spacing.spacing16)
                    .size(width = Spacing.spacing100, height = Spacing.spacing360)
                    .aspectRatio(1f),
                lottie = lottie ?: "gf_lottie_nfc_location_rear_center.json".normalizeLottieAsset(),
                iterations = 1,
            )

            Text(
                modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing24),
                text = "GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_FIRST".stringLocalise(),
                style = typography.h6
                    .withSemiBold()
                    .withOpenSansFont()
                    .copy(
                        color = GFComposeColor.textPrimary,
                    )
            )
            // The stepper receives the location-specific items built above; its timing values are
            // passed straight through to the component.
            VerticalInfoStepper(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.dp, horizontal = Spacing.spacing30),
                item = content,
                verticalAlignment = Arrangement.spacedBy(Spacing.spacing10),
                titleTextStyle = typography.body2
                    .withSemiBold()
                    .copy(
                        color = GFComposeColor.primary,
                    ),
                subtitleTextStyle = typography.body2
                    .copy(
                        color = GFComposeColor.textSecondary
                    ),
                durationMillis = 500,
                delayMilliseconds = 200,
                animationDelayMilliseconds = 1000
            )

            // Takes all remaining vertical space in the column, pushing the button to the bottom
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            // A click calls the caller's ready handler; this step does not change the NFC state
            // itself.
            ProgressIndicatorButton(
                modifier = Modifier
                    .padding(start = Spacing.spacing16, end = Spacing.spacing16, bottom = Spacing.spacing16)
                    .fillMaxWidth()
                    .height(Spacing.spacing48Alias),
                durationMillis = 6000,
                text = "GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_BUTTON".stringLocalise(),
                onClick = onReadyClick,
            )
        }
    }
}

/**
 * Stateless: it only renders the given animation and a fixed message.
 */
@Composable
fun ReadyContent(
    modifier: Modifier = Modifier,
    determinedLottieAsset: ImageWrapper.Lottie
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        GFLottieDefaults(
            modifier = Modifier
                .size(Spacing.spacing360),
            lottie = determinedLottieAsset,
            iterations = 1
        )

        Text(
            modifier = Modifier.padding(start = Spacing.spacing32, top = Spacing.spacing36, end = Spacing.spacing32),
            text = "GF_KYC_ANDROID_NFC_READY_FOR_SCAN_STATE_MESSAGE".stringLocalise(),
            textAlign = TextAlign.Center,
            style = typography.h6.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.textPrimary)
        )
    }
}

/**
 * progress is treated as a percentage; any value of 0 or more shows the bar, while a negative
 * value leaves only the animation and message.
 */
@Composable
fun ScanningContent(
    modifier: Modifier = Modifier,
    progress: Int,
    determinedLottieAsset: ImageWrapper.Lottie
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        GFLottieDefaults(
            modifier = Modifier
                .size(Spacing.spacing360),
            lottie = determinedLottieAsset,
            iterations = 1
        )

        Text(
            modifier = Modifier.padding(start = Spacing.spacing32, top = Spacing.spacing36, end = Spacing.spacing32),
            text = "GF_KYC_ANDROID_NFC_SCANNING_STATE_MESSAGE".stringLocalise(),
            textAlign = TextAlign.Center,
            style = typography.h6.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.textPrimary)
        )

        Spacer(modifier = Modifier.height(Spacing.spacing32))

        // The progress bar is hidden while the progress is negative
        if (progress > -1) {
            // For example, progress 0 shows an empty bar labelled "%0", and -1 shows nothing below
            // the spacer.
            LoadingIndicator(progress = progress)
        }
    }
}

/**
 * Always shows the same success animation, whatever the reader location was. A weighted spacer
 * pins the continue button to the bottom.
 */
@Composable
fun CompletedContent(
    modifier: Modifier = Modifier,
    onContinueClicked: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        GFLottieDefaults(
            modifier = Modifier
                .size(Spacing.spacing168),
            lottie = "gf_lottie_success.json".normalizeLottieAsset(),
            iterations = 1,
        )

        Text(
            modifier = Modifier.padding(start = Spacing.spacing32, top = Spacing.spacing36, end = Spacing.spacing32),
            text = "GF_KYC_ANDROID_NFC_COMPLETED_STATE_MESSAGE".stringLocalise(),
            textAlign = TextAlign.Center,
            style = typography.h6.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.textPrimary)
        )

        Spacer(modifier = Modifier.weight(1f))

        ProgressIndicatorButton(
            modifier = Modifier
                .padding(start = Spacing.spacing16, end = Spacing.spacing16, bottom = Spacing.spacing16)
                .fillMaxWidth()
                .height(Spacing.spacing48Alias),
            durationMillis = 3000,
            text = "GF_GENERAL_BUTTON_CONTINUE".stringLocalise(),
            onClick = onContinueClicked
        )
    }
}

/**
 * Converts the integer percentage to the 0–1 fraction the indicator expects: 45 becomes 0.45f. The
 * label puts the percent sign before the number, as in "%45".
 */
@Composable
fun LoadingIndicator(progress: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        // Padding comes after fillMaxWidth and before clip, so the rounded corners are cut on the
        // inset bar rather than on the full-width area.
        LinearProgressIndicator(
            progress = progress / 100f,
            modifier = Modifier
                .height(Spacing.spacing16)
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = Spacing.spacing36)
                .clip(RoundedCornerShape(Spacing.spacing16)),
            color = GFComposeColor.primary,
            backgroundColor = GFComposeColor.progressBackground
        )

        // Small gap so the percentage label does not touch the bar.
        Spacer(modifier = Modifier.height(Spacing.spacing8))

        // Uses the raw integer, so the label shows exactly the value the view model emitted,
        // without rounding or clamping.
        Text(
            text = "%${progress}",
            textAlign = TextAlign.Center,
            style = typography.body2,
        )
    }
}

/**
 * Fills the whole screen and delegates drawing and click dispatch to messageBoxMessageView.
 * onFailHandler is attached as the handler of the box's button, while onMessageBoxAction receives
 * the clicked action. Nothing is done when the view is disposed.
 */
@Composable
fun FailContent(
    modifier: Modifier = Modifier,
    confirmationFlowType: ConfirmationFlowType,
    onMessageBoxAction: (MessageBoxAction) -> Unit,
    onFailHandler: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // The phone-number update flow gets its own warning box, which also invokes onFailHandler
        // from its button.
        val messageBox = if (confirmationFlowType == ConfirmationFlowType.UPDATE_PHONE_NUMBER) {
            getPhoneChangeTimeoutMessageBox(onFailHandler)
        } else {
            // Every other flow gets a full-screen box with a title, message, warning animation and
            // a single button, with the image size and subtitle padding set explicitly.
            MessageBox(
                screenType = MessageBoxScreenType.FULLSCREEN,
                uiOptions = MessageBoxUiOptions.createForFullScreen(
                    subTitleToMessagePadding = Spacing.spacing4,
                    imageSize = DpSize(Spacing.spacing236, Spacing.spacing236),
                ),
                title = localise("GF_LOGIN_KYC_NFC_FAIL_TITLE"),
                message = localise("GF_LOGIN_KYC_NFC_FAIL_MESSAGE"),
                image = "gf_lottie_warning.json".normalizeLottieAsset(),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_DOB_NFC_FAIL_BUTTON_TEXT"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = onFailHandler
                    )
                )
            )
        }
        // Passing an empty lambda means disposal of the message view triggers no cleanup or
        // callback here.
        messageBoxMessageView(
            messageBox = messageBox,
            onActionClicked = onMessageBoxAction,
            onViewDisposed = {}
        )
    }
}

/**
 * Builds a full-screen warning with only a message and one button, with no title or image. The
 * callback is optional: the handler calls it through a safe call, so with the default null the
 * button still renders but does nothing.
 */
fun getPhoneChangeTimeoutMessageBox(onActionButtonClicked: (() -> Unit)? = null): MessageBox {
    return MessageBox(
        screenType = MessageBoxScreenType.FULLSCREEN,
        messageType = MessageBoxType.WARNING,
        message = localise("GF_CUSTOMER_UPDATE_PHONE_NUMBER_REACHED_MAX_NFC_COUNT_MESSAGE"),
        messageBoxAction = listOf(
            MessageBoxAction(
                text = localise("GF_CUSTOMER_UPDATE_PHONE_NUMBER_RETURN_MAIN_PAGE_BUTTON"),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = { onActionButtonClicked?.invoke() }
            )
        )
    )
}
