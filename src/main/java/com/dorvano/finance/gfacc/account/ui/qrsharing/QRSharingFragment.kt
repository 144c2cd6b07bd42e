/*
 * Hosts a Compose screen that shows an account QR code and lets the user share it as a PNG file,
 * and renders the view model's UI state from the fragment side. The compose content gets the view
 * model plus back and share callbacks. The share callback logs an analytics event with the QR
 * payload, then converts the bitmap and hands the bytes to the activity off the main thread. Once
 * the view exists, the fragment starts collecting the state flow and logs a screen event. Each
 * collected state gets its isHandled flag set, which the error branch reads if the same state is
 * delivered again.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QRSharingFragment : Hilt_QRSharingFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the compose screen and the observers use one
     * instance.
     */
    val viewModel: QRSharingViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            AccountSelectionScreen(
                viewModel = viewModel,
                onBackClick = this::safeNavigateUp,
                onSharedClicked = { bitmap ->
                    AccountAnalyticsTrackEvents.trackQrShareClicked(viewModel.getQRPayload().orEmpty()).send()
                    lifecycleScope.launch(Dispatchers.Default) {
                        activity?.saveAndShareFile(
                            "IBAN-QR.png",
                            viewModel.toPngBytes(bitmap),
                        )
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view lifecycle, so they start again with each new view.
        observers()
        AccountAnalyticScreenEvents.qrSharingScreen(viewModel.getQRPayload().orEmpty()).send()
    }

    private fun observers() {
        val flow = viewModel.stateFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is resumed and restarts on each resume, so one
            // state may be seen more than once.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            val messageBoxes = state.messageBoxes
                            if (messageBoxes != null) {
                                // When any box waits for user action, the variant taking a
                                // follow-up block is used instead of the plain one.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // The loading state's own flag decides whether progress is visible.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        // The empty state leaves the screen unchanged.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    companion object
}
