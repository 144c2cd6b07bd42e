/*
 * Runs a Masak questionnaire step of the cash advance flow as a Compose fragment backed by
 * CashAdvanceMasakViewModel. The Compose content draws MasakScreen only for a successful details
 * state whose model asks for questions, and continuing calls saveMasakInfo. Two collectors, active
 * only while the view is resumed, watch the details flow and the save flow. A details success that
 * needs no questions starts the save directly. A save success posts a fragment result and
 * navigates up, and each state is flagged as handled so these one-shot actions do not repeat when
 * collection restarts.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.masak

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcommon.masak.ui.MasakScreen
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashAdvanceMasakFragment: Hilt_CashAdvanceMasakFragment() {

    /**
     * Scoped to this fragment, so detailsState and stateFlow survive configuration changes but not
     * the fragment's removal.
     */
    private val viewModel by viewModels<CashAdvanceMasakViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Recomposes on every detailsState emission; any non-success state, or a success whose
            // model needs no questions, draws nothing here.
            val state by viewModel.detailsState.collectAsState()
            (state as? GFUIState.Success)?.data?.let { model ->
                if (model.showMasakQuestions) {
                    // The view model itself is passed as masakViewModel, so the screen reads and
                    // updates the answers on the same instance whose saveMasakInfo is called on
                    // continue.
                    MasakScreen(
                        masakViewModel = viewModel,
                        toolbar = {
                            GFDefaultToolbar(
                                title = localise(value = "GF_DOB_GETIR_ACCOUNT_OPENING_SCREEN_TITLE"),
                                backgroundColor = ToolbarColor.WHITE,
                                isBackButtonEnabled = true,
                                onBackClick = this::safeNavigateUp
                            )
                        },
                        onContinueClicked = {
                            viewModel.saveMasakInfo()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so recreating the view reports the screen again.
        send(
            event = CardAnalyticsScreenEvents.cashAdvanceCreateAccountScreen()
        )

        // Registered here so both collectors are tied to viewLifecycleOwner rather than to the
        // fragment's own longer lifecycle.
        observers()
    }

    private fun observers() {

        val detailsFlow = viewModel.detailsState
        val detailsOwner = viewLifecycleOwner
        detailsOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and starts again on the next
            // resume, which is why the isHandled checks below exist.
            detailsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                detailsFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            // Hides the loading indicator that a prior Loading state may have
                            // shown.
                            setVisible(false)
                            // Message boxes waiting for user action delay the success handling until shown
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                messageBoxes.showMessageBoxesThen(
                                    onShown = {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // launchOnResume keeps the action from running while
                                            // the view is not resumed after the message boxes
                                            // close.
                                            if (!isHandled) {
                                                // When the model says no questions are needed, the
                                                // answers are saved at once instead of waiting for
                                                // the continue button.
                                                if (!data.showMasakQuestions) {
                                                    viewModel.saveMasakInfo()
                                                }
                                            }
                                        }
                                    }
                                )
                            } else {
                                if (!isHandled) {
                                    if (!data.showMasakQuestions) {
                                        viewModel.saveMasakInfo()
                                    }
                                }
                                // Boxes that need no user action are shown after the save is
                                // started, without delaying it.
                                messageBoxes?.showMessageBoxes()
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // An error is shown once, unless it carries message boxes, in which
                            // case it is shown again on every restart of collection.
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Shows or hides the loading indicator according to the state's
                            // isLoading value.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        // EMPTY carries nothing to show and is not flagged.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        // Emits the result of saveMasakInfo; this collector follows the same handling rules as the
        // details collector above.
        val saveFlow = viewModel.stateFlow
        val saveOwner = viewLifecycleOwner
        saveOwner.lifecycleScope.launch {
            saveOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                saveFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            // Message boxes waiting for user action delay the success handling until shown
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                messageBoxes.showMessageBoxesThen(
                                    onShown = {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                // The saved data is returned to whichever listener
                                                // is registered on MASAK_REQUEST_KEY, under
                                                // MASAK_BUNDLE_KEY.
                                                setFragmentResult(
                                                    MASAK_REQUEST_KEY,
                                                    bundleOf(MASAK_BUNDLE_KEY to data)
                                                )
                                                // Leaves the screen only after the result is set, so
                                                // the listener receives it when the previous screen
                                                // resumes.
                                                safeNavigateUp()
                                            }
                                        }
                                    }
                                )
                            } else {
                                if (!isHandled) {
                                    setFragmentResult(
                                        MASAK_REQUEST_KEY,
                                        bundleOf(MASAK_BUNDLE_KEY to data)
                                    )
                                    safeNavigateUp()
                                }
                                // When no box waits for action, the result is set and navigation
                                // requested before the boxes are shown.
                                messageBoxes?.showMessageBoxes()
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

    }

    companion object {
        /**
         * The caller must listen on this key and read the bundle with MASAK_BUNDLE_KEY to receive
         * the saved data.
         */
        const val MASAK_REQUEST_KEY = "MASAK_REQUEST_KEY"
        const val MASAK_BUNDLE_KEY = "MASAK_BUNDLE_KEY"
    }
}
