/*
 * Shows the NFC identity-read step for a restricted transaction and reports its analytics.
 * NFCRequireScreen collects the view model's progress, NFC state, result and UI state flows. It
 * picks an animation from the reader location and switches content per NfcState: instructions with
 * two buttons, the shared ready and scanning views, or a fullscreen success message box. Click
 * events are sent inside the button callbacks before the caller's handler runs, while screen
 * events come from an effect keyed on the NFC state. The success content builds its actions from
 * refreshCode and settingTasks, and every action calls dismissDialog before any deep link.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.fiba

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBoxUiOptions
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.buttons.ThrottledButton
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import com.dorvano.finance.gfkyc.base.nfc.screen.readyContent
import com.dorvano.finance.gfkyc.base.nfc.screen.scanningContent
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionResultModel

/**
 * Sends the track event for the no-identity option; the initial content wrapper calls it just
 * before onIvnClicked.
 */
private fun trackIvnClick() {
    LoginAnalyticsTrackEvents.restrictedTransactionNoIdentityClickedTrack().send()
}

/**
 * Sends the track event for the ready button; it runs before onReady in the same wrapper.
 */
private fun trackReadyClick() {
    LoginAnalyticsTrackEvents.restrictedTransactionReadyClickedTrack().send()
}

/**
 * Screen event for the success state; only the LaunchedEffect below calls it, so it fires when the
 * state becomes SUCCESS rather than on every recomposition.
 */
private fun logSuccessScreen() {
    LoginAnalyticsScreenEvents.restrictedTransactionSuccessScreen().send()
}

/**
 * Screen event for the INITIAL state; it is fired the same way as logSuccessScreen.
 */
private fun logInitialScreen() {
    LoginAnalyticsScreenEvents.restrictedTransactionMainScreen().send()
}

/**
 * Renders content only and leaves navigation to the caller through onReady, onIvnClicked and
 * onCloseClick. The success path also calls viewModel.handleRefreshCode before closing.
 */
@Composable
internal fun NFCRequireScreen(
    modifier: Modifier = Modifier,
    viewModel: NfcRequireViewModel,
    onReady: () -> Unit,
    onIvnClicked: () -> Unit,
    onCloseClick: () -> Unit
) {
    // collectAsState turns each view model flow into Compose State, so a new emission recomposes
    // every reader of .value below.
    val progress = viewModel.progress.collectAsState()
    val nfcState = viewModel.state.collectAsState()
    val resultState = viewModel.resultState.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    // Recomputed only when the UI state value changes. Any non-Success state, or Success with null
    // data, gives null. Success data of another type makes the nullable cast throw, so the view
    // model must put an NFCReaderLocation there.
    val location = remember(uiState.value) {
        uiState.value.let {
            (it as? GFUIState.Success)?.data as NFCReaderLocation?
        }
    }

    // Falls back to the rear-center asset when there is no location or the location has no
    // relatedLottie, so the value passed on is never null.
    val relatedLottie = remember(location) {
        location?.relatedLottie ?: ImageWrapper.Lottie.Asset(
            normalizeLottieAsset(fileName = "gf_lottie_nfc_location_rear_center.json")
        )
    }
    // Runs on every recomposition of this function, not only when the state changes, so the same
    // state can be logged many times.
    GFLogger.baseLog(GFLogLevel.D, message = "nfcState: ${nfcState.value}")
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {

        // The toolbar is hidden once the read succeeds, because the success content is a
        // fullscreen message box that carries its own actions; AnimatedVisibility animates the
        // change in both directions.
        AnimatedVisibility(visible = nfcState.value != NfcState.SUCCESS) {
            GFDefaultToolbar(
                title = localise("GF_LOGIN_FDS_NFC_READ_HEADER").textWrapper,
                modifier = Modifier.fillMaxWidth(),
                onCancelClick = onCloseClick
            )
        }
        // Crossfade animates between the content of the old and new state. FAIL draws nothing
        // here, so only the toolbar stays on screen in that state.
        Crossfade(nfcState.value, label = "") {
            when (it) {
                is NfcState.INITIAL -> {
                    // Both callbacks send their analytics event first and then hand off to the
                    // caller.
                    NfcRequireInitialContent(
                        lottie = relatedLottie,
                        onReadyClick = {
                            trackReadyClick()
                            onReady()
                        },
                        onIvnClicked = {
                            trackIvnClick()
                            onIvnClicked()
                        }
                    )
                }

                is NfcState.FAIL -> {
                    // noop
                }

                is NfcState.READY -> readyContent(relatedLottie = relatedLottie)

                is NfcState.SCANNING -> scanningContent(
                    progress = progress.value,
                    relatedLottie = relatedLottie
                )

                is NfcState.SUCCESS -> {
                    // Dismissing calls handleRefreshCode before onCloseClick. Subtitle and message
                    // are read only when resultState is Success with a
                    // RestrictedTransactionResultModel; otherwise they are null and the completed
                    // content uses its localised defaults.
                    NfcRequireCompletedContent(
                        dismissDialog = {
                            viewModel.handleRefreshCode()
                            onCloseClick()
                        },
                        refreshCode = viewModel.refreshCode,
                        settingTasks = viewModel.settingTasks,
                        subTitle = ((resultState.value as? GFUIState.Success)?.data as RestrictedTransactionResultModel?)?.readSubTitle(),
                        message = ((resultState.value as? GFUIState.Success)?.data as RestrictedTransactionResultModel?)?.readMessage()
                    )
                }
            }
        }
        // Keyed on the state value, so the block runs once per state change. States other than
        // INITIAL and SUCCESS send no screen event.
        LaunchedEffect(nfcState.value) {
            when (nfcState.value) {
                is NfcState.INITIAL -> logInitialScreen()
                is NfcState.SUCCESS -> logSuccessScreen()
                else -> {
                    // noop
                }
            }
        }
    }
}

/**
 * Builds the success message box. Which actions it shows depends on refreshCode first and
 * settingTasks second.
 */
@Composable
private fun NfcRequireCompletedContent(
    modifier: Modifier = Modifier,
    dismissDialog: () -> Unit,
    refreshCode: String?,
    settingTasks: String?,
    subTitle: TextWrapper?,
    message: TextWrapper?
) {
    // The handler can be null; then deep links and forwarded action selections are skipped without
    // error, while dismissDialog in the Continue action still runs.
    val handler = LocalUIStateHandler.current

    Column(modifier = modifier.fillMaxSize()) {
        // Order matters: a non-empty refreshCode wins even when settingTasks is also non-empty.
        // With both null or empty, only the dashboard button is shown.
        val actions = when {
            refreshCode.isNullOrEmpty().not() -> {
                // Continue only dismisses and opens no deep link.
                listOf(
                    MessageBoxAction(
                        text = localise(key = "GF_FSS_CONTINUE_BUTTON").textWrapper,
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = { dismissDialog.invoke() }
                    )
                )
            }

            // Shows a primary button to security settings and a text-styled dashboard link.
            settingTasks.isNullOrEmpty().not() -> {
                listOf(
                    MessageBoxAction(
                        text = localise(key = "GF_FSS_SECURITY_SETTING_BUTTON").textWrapper,
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            Deeplink.asUri(function = FunctionCodes.PROFILE_SECURITY_SETTINGS)?.let {
                                // Dismissal happens only inside let, so if asUri returns null the
                                // tap neither dismisses nor navigates.
                                dismissDialog.invoke()
                                handler?.performDeepLink(it)
                            }
                        }
                    ),
                    MessageBoxAction(
                        text = localise(key = "GF_GENERAL_BUTTON_DASHBOARD").textWrapper,
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = {
                            Deeplink.asUri(function = FunctionCodes.DASHBOARD)
                                ?.let {
                                    // Same order as above: dismiss first, then open the deep link
                                    // through the handler.
                                    dismissDialog.invoke()
                                    handler?.performDeepLink(it)
                                }

                        }
                    )
                )
            }

            else -> {
                // Fallback when neither refreshCode nor settingTasks has content; it shows a
                // single dashboard button with the same dismiss-then-navigate order.
                listOf(
                    MessageBoxAction(
                        text = localise(key = "GF_GENERAL_BUTTON_DASHBOARD").textWrapper,
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            Deeplink.asUri(function = FunctionCodes.DASHBOARD)
                                ?.let { deeplink ->
                                    dismissDialog.invoke()
                                    handler?.performDeepLink(deeplink)
                                }
                        }
                    )
                )
            }
        }
        // The success screen always uses this fixed asset, not the reader-location animation.
        val lottie = normalizeLottieAsset("gf_lottie_success.json")

        // Selections are forwarded to the handler with no delegate screen. The trailing empty
        // lambda adds no extra content.
        messageBoxMessageView(
            messageBox = MessageBox(
                screenType = MessageBoxScreenType.FULLSCREEN,
                uiOptions = MessageBoxUiOptions.createForFullScreen(
                    contentSize = DpSize(Spacing.spacing236, Spacing.spacing236)
                ),
                subTitle = subTitle ?: localise("GF_LOGIN_FDS_SUCCESS_SUBTITLE").textWrapper,
                message = message ?: localise("GF_LOGIN_FDS_SUCCESS_MESSAGE").textWrapper,
                image = ImageWrapper.Lottie.Asset(lottie),
                dynamicActions = actions
            ),
            onActionSelected = { action -> handler?.onActionSelected(actionDelegateScreen = null, action = action) }
        ) { }
    }
}

/**
 * Initial instructions: an animation, a title, a message, and two buttons pinned to the bottom.
 */
@Composable
private fun NfcRequireInitialContent(
    modifier: Modifier = Modifier,
    lottie: ImageWrapper.Lottie?,
    onReadyClick: () -> Unit,
    onIvnClicked: () -> Unit,
) {

    // Fades in once lottie is non-null. From NFCRequireScreen it is always non-null, so the
    // content is shown at once.
    AnimatedVisibility(
        visible = lottie != null,
        enter = fadeIn()
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The size is followed by aspectRatio(1f), so the animation is drawn square within
            // those bounds, and it plays a single iteration instead of looping.
            GFLottieDefaults(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16, vertical = 0.dp)
                    .size(Spacing.spacing100, Spacing.spacing360)
                    .aspectRatio(1f),
                lottie = lottie ?: "gf_lottie_nfc_location_rear_center.json".normalizeLottieAsset(),
                iterations = 1
            )

            Text(
                text = stringLocalise("GF_LOGIN_FDS_NFC_READ_SUBTITLE"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing24),
                style = getTypography().h6.withSemiBold().withOpenSansFont().copy(
                    color = GFComposeColor.titleTextColor,
                    textAlign = TextAlign.Center
                ),
            )

            Text(
                text = stringLocalise("GF_LOGIN_FDS_NFC_READ_MESSAGE"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16),
                style = getTypography().body2.withOpenSansFont().copy(
                    color = GFComposeColor.messageTextColor,
                    textAlign = TextAlign.Center
                ),
            )

            // Takes the leftover height in the column, pushing both buttons below it toward the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Primary action; its click goes to onReadyClick, which sends the ready event and then
            // calls onReady.
            ThrottledButton(
                modifier = Modifier
                    .padding(
                        start = Spacing.spacing16,
                        top = 0.dp,
                        end = Spacing.spacing16,
                        bottom = Spacing.spacing16
                    )
                    .fillMaxWidth(),
                buttonType = GFDefaultButtonType.PRIMARY,
                textWrapper = localise("GF_LOGIN_FDS_NFC_READ_BUTTON").textWrapper,
                onButtonClick = onReadyClick
            )
            // Secondary action, drawn with a transparent background and a border; its click goes
            // to onIvnClicked.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Spacing.spacing16,
                        top = 0.dp,
                        end = Spacing.spacing16,
                        bottom = Spacing.spacing16
                    ),
                text = localise("GF_LOGIN_FDS_NFC_PROBLEM_BUTTON").textWrapper,
                onClick = onIvnClicked,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent
                ),
                textStyle = getTypography().caption.copy(
                    color = GFComposeColor.secondaryButtonTextColor,
                ),
                border = BorderStroke(
                    width = Spacing.spacing2,
                    color = GFComposeColor.secondaryButtonBorderColor,
                )
            )
        }
    }
}
