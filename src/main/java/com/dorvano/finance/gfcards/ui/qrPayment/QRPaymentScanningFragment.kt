/*
 * Shows a QR scanner screen when the camera permission is granted, passes each detected code to
 * the view model, and reacts to the view model's scan state by calling setVisible, showing message
 * boxes or errors, and navigating to payment with the card id and the scanned code. The camera
 * executor and provider future are kept in Compose mutable state and created during composition,
 * and the executor is shut down in onDestroy. onViewCreated starts observeUiState, which collects
 * only while the view is resumed. Each state's handled flag keeps a state that is collected again
 * from navigating twice.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcomponents.components.qrscanner.screen.GFQRScannerScreen
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint
internal class QRPaymentScanningFragment : Hilt_QRPaymentScanningFragment() {

    val viewModel by viewModels<QRPaymentScanningViewModel>()
    /**
     * Supplies the cardId that navigateToPayment forwards along with the scanned code.
     */
    val args by navArgs<QRPaymentScanningFragmentArgs>()

    /**
     * Reads through Compose state, so a read made during composition is tracked. The value stays
     * null until composition runs with the permission granted.
     */
    private val cameraExecutor: ExecutorService? get() = cameraExecutorState.value
    private val cameraExecutorState: MutableState<ExecutorService?> = mutableStateOf(null)
    private fun setCameraExecutor(value: ExecutorService?) {
        cameraExecutorState.value = value
    }

    private val cameraFuture: ListenableFuture<ProcessCameraProvider>? get() = cameraFutureState.value
    private val cameraFutureState: MutableState<ListenableFuture<ProcessCameraProvider>?> = mutableStateOf(null)
    private fun setCameraFuture(value: ListenableFuture<ProcessCameraProvider>?) {
        cameraFutureState.value = value
    }

    /**
     * Checked again on every access, so each composition sees the current grant.
     */
    val hasCameraPermission get() = requireContext().hasPermission(Manifest.permission.CAMERA)

    private fun observeUiState() {
        val scanState = viewModel.scanState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again on resume. A state
            // that was already processed can therefore arrive again, which is why every branch
            // checks or sets handled.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                scanState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val code = state.data
                            val messageBoxes = state.messageBoxes
                            // Captured before state.handled is set true below, so the deferred
                            // callback still sees the value from when this state arrived.
                            val handled = state.handled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If any box reports shouldWaitAction, navigation moves into the
                                // dismissal callback. Otherwise it happens right away.
                                if (messageBoxes.any { it.shouldWaitAction() }) {
                                    // Navigation waits until the message boxes are dismissed
                                    showMessageBoxesWithNoDelay(messageBoxes) {
                                        // Launches through launchOnResume in the view lifecycle
                                        // scope that is current when the boxes are dismissed.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handled) {
                                                navigateToPayment(code)
                                                viewModel.resetScanState()
                                            }
                                        }
                                    }
                                } else {
                                    if (!handled) {
                                        navigateToPayment(code)
                                        viewModel.resetScanState()
                                    }
                                    // These boxes are shown after navigation has been started, or
                                    // on their own when the state was already handled.
                                    showMessageBoxes(messageBoxes)
                                }
                                // Set whether or not navigation happened, so a later collection of
                                // this same state skips navigation and only shows the boxes again.
                                state.handled = true
                            } else {
                                if (!handled) {
                                    navigateToPayment(code)
                                    viewModel.resetScanState()
                                }
                                state.handled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (state.handled) {
                                // Example: a handled error whose messageBoxes is null or empty is
                                // ignored, but one with boxes is shown again.
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            // Unlike Success and Error, this passes the state's own isLoading flag
                            // to setVisible.
                            setVisible(state.isLoading)
                            state.handled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Without the camera permission this content composes nothing and no executor is created.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        if (hasCameraPermission) {
            setCameraExecutor(Executors.newCachedThreadPool())
            setCameraFuture(ProcessCameraProvider.getInstance(requireContext()))
            cameraFuture?.let { cFuture ->
                GFQRScannerScreen(
                    modifier = Modifier.safeDrawingPadding(),
                    topBarTitle = localise("GF_CARD_PAY_WITH_QR"),
                    infoText = localise("GF_CARD_QR_PAY_2"),
                    instructionsTitle = localise("GF_CARD_QR_POS"),
                    cameraExecutor = cameraExecutor,
                    cameraProviderFuture = cFuture.get(),
                    onQrCodeDetected = { qrCodeContent ->
                        viewModel.onCodeScanned(qrCodeContent)
                    },
                    onBackClicked = {
                        CardAnalyticsTrackEvents.qrBarcodeScreenBackClicked().send()
                        activity?.onBackPressedDispatcher?.let {
                            // Enabled callbacks get the event through dispatchOnBackPressed.
                            // Otherwise the dispatcher's onBackPressed runs the activity's default
                            // back handling.
                            if (it.hasEnabledCallbacks()) dispatchOnBackPressed()
                            else it.onBackPressed()
                        }
                    }
                )
            }
        }
    }

    fun navigateToPayment(code: String) {
        // Uses the same cardId from args for every scanned code.
        safeNavigate(
            target = QRPaymentScanningFragmentDirections.toPayment(args.cardId, code)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down only the executor held in state at this point. It is skipped when none was
        // ever created.
        cameraExecutor?.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on each view creation, so returning to this fragment logs the screen event again.
        CardAnalyticsScreenEvents.qrBarcodeScreen().send()
        observeUiState()
    }
}
