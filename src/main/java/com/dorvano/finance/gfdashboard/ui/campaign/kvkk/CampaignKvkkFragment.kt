/*
 * Displays a PDF document screen backed by the UI state of CampaignKvkkViewModel. onViewCreated
 * starts a state observer and sends a screen analytics event. The observer reacts to loading,
 * success and error states by calling setVisible, showing message boxes and handling errors.
 * Separately, the Compose content reads the success state and passes its PDF bytes to
 * documentScreen. Both of that screen's OK buttons send the same tracking event and then navigate
 * back.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.kvkk

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfcomponents.components.document.documentScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CampaignKvkkFragment : Hilt_CampaignKvkkFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * such as a rotation.
     */
    private val viewModel: CampaignKvkkViewModel by viewModels()

    private fun observer() {
        viewModel.uiState
            .also {
                // Launching in the view lifecycle scope ties collection to the view, so it is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collection runs only while the view is resumed and restarts on each resume,
                    // so a state may be seen again after returning to the screen.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        it.collect { uiState ->
                            when (uiState) {
                                is GFUIState.Success -> {
                                    // A success result ends any loading display before message
                                    // boxes are shown.
                                    setVisible(false)
                                    uiState.messageBoxes?.also { messageBoxes ->
                                        // Message boxes that wait for an action are shown before continuing
                                        if (messageBoxes.any { it.isWaitForAction }) {
                                            showMessageBoxesThen(
                                                messageBoxes
                                            ) {
                                                viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                            }
                                        } else {
                                            showMessageBoxes(messageBoxes)
                                        }
                                    }
                                    // Marks the state as consumed; only the error branch reads
                                    // this flag.
                                    uiState.isHandled = true
                                }
                                is GFUIState.Error -> {
                                    val exception = uiState.error
                                    // An error that was already handled is re-shown only when it
                                    // carries message boxes; an error that was never handled is
                                    // always passed to handleError.
                                    if (uiState.isHandled) {
                                        if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                            setVisible(false)
                                            handleError(exception)
                                        }
                                    } else {
                                        setVisible(false)
                                        handleError(exception)
                                    }
                                    uiState.isHandled = true
                                }
                                is GFUIState.Loading -> {
                                    // Loading states decide visibility through their own
                                    // showProgress flag rather than always showing it.
                                    setVisible(uiState.showProgress)
                                    uiState.isHandled = true
                                }
                                // The empty state is ignored and leaves the current display as it
                                // is.
                                GFUIState.EMPTY -> Unit
                            }
                        }
                    }
                }
            }
    }

    /**
     * Returns the composable lambda that the base fragment renders as this screen's content.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // The value is null until a success state arrives, so pdfContent stays null and no
            // document is passed until then.
            val uiState = viewModel.uiState.collectAsStateSuccess(this@CampaignKvkkFragment)
            documentScreen(
                modifier = Modifier
                    .safeDrawingPadding()
                    .fillMaxSize(),
                pdfContent = uiState.value?.pdfBytes?.let {
                    // Wraps the raw bytes from the state so that documentScreen renders them
                    // directly.
                    PdfContent.ByteArray(
                        it
                    )
                },
                0,
                0,
                onFirstOkClicked = {
                    DashboardAnalyticsTrackEvents.memberClarificationTextOkButtonClicked().send()
                    dispatchOnBackPressed()
                },
                firstButtonVisibility = false,
                strikeThroughButtonVisibility = true,
                title = localise("GF_MEMBER_GET_MEMBER_INFO_DETAIL_HEADER"),
                secondButtonVisibility = true,
                onSecondOkClicked = {
                    DashboardAnalyticsTrackEvents.memberClarificationTextOkButtonClicked()
                        .send()
                    dispatchOnBackPressed()
                },
                secondButtonText = localise("GF_MEMBER_GET_MEMBER_INFO_DETAIL_BUTTON")
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreate, because viewLifecycleOwner throws if it is read
        // before the view exists.
        observer()
        // Sent on every view creation, so returning from the back stack logs the screen again.
        DashboardAnalyticsScreenEvents.memberClarificationScreen().send()
    }
}
