/*
 * Renders the sealed-NFC requirement flow as a single full-screen Compose screen that switches its
 * content by the view model's SealNfcState. It reads six state flows from the view model and
 * passes them to one content composable per state. Navigation callbacks from the caller are
 * wrapped so that each user action also sends an analytics event keyed by the view model's
 * refreshCode. The private track helpers at the bottom each map one action to one
 * LoginAnalyticsTrackEvents event.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcState
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.SealNfcRequireViewModel
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content.renderErrorContent
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content.renderInitialContent
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content.SealNfcRequireIvnContent
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content.SealNfcRequireReadyContent
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content.SealNfcRequireSuccessContent
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content.RequireUnansweredContent

/**
 * Navigation is left to the caller through the four lambdas; the screen itself only asks the view
 * model to start IVN.
 */
@Composable
fun SealNfcRequireScreen(
    modifier: Modifier = Modifier,
    viewModel: SealNfcRequireViewModel,
    startNfcScanningClicked: () -> Unit,
    onSecuritySettingsClicked: () -> Unit,
    onHomeClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {
    // Each collectAsState subscription triggers recomposition when its flow emits, so any of these
    // six values changing redraws the current state's content.
    val sealNfcState by viewModel.state.collectAsState()
    val locationState by viewModel.location.collectAsState()
    val subTitle by viewModel.subTitle.collectAsState()
    val message by viewModel.message.collectAsState()
    // waitingIvn is only shown in the INITIAL content, where it controls the toast visibility.
    val toastOn by viewModel.waitingIvn.collectAsState()
    val progress by viewModel.progress.collectAsState()

    // Falls back to the rear-center reader animation when no reader location is available.
    val resolvedLottie = remember(locationState) {
        ((locationState as? GFUIState.Success<*>)?.data as NFCReaderLocation?)?.relatedLottie
            ?: "gf_lottie_nfc_location_rear_center.json".normalizeLottieAsset()
    }

    // safeDrawingPadding insets the whole column so no state's content draws under system bars or
    // display cutouts.
    Column(
        modifier = modifier
            .fillMaxSize()
            .safeDrawingPadding()
    ) {
        // The lambda's state is Crossfade's own target value, so the outgoing content keeps
        // rendering with its old state while fading, instead of reading sealNfcState directly.
        Crossfade(sealNfcState) { state ->
            when (state) {
                SealNfcState.INITIAL -> {
                    // Start scanning runs the caller's callback before tracking. The home action
                    // tracks first, then calls viewModel.startIvn() rather than the caller's
                    // onHomeClicked.
                    renderInitialContent(
                        modifier = Modifier.fillMaxSize(),
                        lottie = resolvedLottie,
                        subTitle = subTitle,
                        message = message,
                        isToastVisible = toastOn,
                        onStartNfcScanningClicked = {
                            startNfcScanningClicked()
                            trackScanStarted(viewModel.refreshCode)
                        },
                        onHomeClicked = {
                            trackHomeClicked(viewModel.refreshCode)
                            viewModel.startIvn()
                        }
                    )
                }

                SealNfcState.READY -> {
                    // READY has no user actions; it shows the reader animation and the scan
                    // progress value.
                    SealNfcRequireReadyContent(
                        modifier = Modifier.fillMaxSize(),
                        lottie = resolvedLottie,
                        subTitle = subTitle,
                        progress = progress,
                    )
                }

                SealNfcState.IVN -> {
                    // IVN and UNANSWERED only display subTitle and message, so the user has no
                    // button here and the view model must move the state on.
                    SealNfcRequireIvnContent(
                        modifier = Modifier.fillMaxSize(),
                        subTitle = subTitle,
                        message = message
                    )
                }

                SealNfcState.UNANSWERED -> {
                    RequireUnansweredContent(
                        modifier = Modifier.fillMaxSize(),
                        subTitle = subTitle,
                        message = message
                    )
                }

                SealNfcState.SUCCESS -> {
                    // SUCCESS is the only content given refreshCode directly. Each of its three
                    // actions sends the success-clicked event before calling the matching caller
                    // callback.
                    SealNfcRequireSuccessContent(
                        modifier = Modifier.fillMaxSize(),
                        refreshCode = viewModel.refreshCode,
                        subTitle = subTitle,
                        message = message,
                        onSecuritySettingsClicked = {
                            trackSecuritySettingsClicked(viewModel.refreshCode)
                            onSecuritySettingsClicked()
                        },
                        onHomeClicked = {
                            trackSecuritySettingsClicked(viewModel.refreshCode)
                            onHomeClicked()
                        },
                        onContinueClicked = {
                            trackSecuritySettingsClicked(viewModel.refreshCode)
                            onContinueClicked()
                        },
                    )
                }

                SealNfcState.ERROR -> {
                    // The error content's continue action sends the waiting-close event and then
                    // navigates through the caller's onHomeClicked.
                    renderErrorContent(
                        modifier = Modifier.fillMaxSize(),
                        subTitle = subTitle,
                        message = message,
                        onContinueClicked = {
                            trackContinueClicked(viewModel.refreshCode)
                            onHomeClicked()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Each helper builds its event with the given refreshCode and sends it immediately through the
 * send extension.
 */
private fun trackHomeClicked(refreshCode: String) {
    LoginAnalyticsTrackEvents.financialSecuritySettingsInfoNoIdentityClickedTrack(refreshCode).send()
}

private fun trackScanStarted(refreshCode: String) {
    LoginAnalyticsTrackEvents.financialSecuritySettingsInfoReadyClickedTrack(refreshCode).send()
}

private fun trackSecuritySettingsClicked(refreshCode: String) {
    LoginAnalyticsTrackEvents.financialSecuritySettingsInfoSuccessClickedTrack(refreshCode).send()
}

private fun trackContinueClicked(refreshCode: String) {
    LoginAnalyticsTrackEvents.financialSecuritySettingsInfoWaitingCloseClickedTrack(refreshCode).send()
}
