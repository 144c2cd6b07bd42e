/*
 * Shows the Masterpass contract document and drives Masterpass enrollment during card activation.
 * The Compose screen renders the document taken from the view model's toggle result, and its
 * approve action records an analytics event before asking the view model to enroll. Two collectors
 * started in onViewCreated watch the toggle result and the enrollment result while the view is
 * resumed. They switch the progress indicator, show message boxes and errors, and mark each state
 * handled. A successful enrollment that has not yet been handled opens the cards success page, and
 * this waits for the user when a message box needs action.
 */
package com.dorvano.finance.gfcards.ui.cardactivation

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.ui.carddocumentreader.CardsDocumentScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MasterpassEnrollmentFragment : Hilt_MasterpassEnrollmentFragment() {

    /**
     * The view model is scoped to this fragment, so the screen and both collectors read the same
     * flows.
     */
    private val viewModel: CardActivationViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // While toggleModel is null the screen gets no document content; the content appears
            // once the toggle flow yields a success value.
            val toggleModel by viewModel.toggleCardActivationResultFlow.collectAsStateSuccess()
            // Approving sends the analytics event first and then starts enrollment; finishing only
            // pops this destination off the back stack.
            CardsDocumentScreen(
                modifier = Modifier.fillMaxSize(),
                title = localise("GF_CARD_CS_MASTERPASS_CONTRACT"),
                content = toggleModel?.masterpassDocument,
                onNext = {
                    CardAnalyticsTrackEvents.cardActivationMasterpassApproveClicked().send()
                    viewModel.enrollMasterpass()
                },
                onFinish = {
                    findNavController().navigateUp()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are tied to viewLifecycleOwner rather than the fragment, so they stop
        // when the view is destroyed even if the fragment instance lives on.
        observe()
    }

    private fun observe() {
        val toggleFlow = viewModel.toggleCardActivationResultFlow
        val toggleLifecycleOwner = viewLifecycleOwner
        val resumedState = Lifecycle.State.RESUMED
        toggleLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on each return, so a
            // state already acted on may be delivered again. The handled flag keeps such a state
            // from being acted on twice.
            toggleLifecycleOwner.repeatOnLifecycle(resumedState) {
                toggleFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.setHandled(true)
                        }
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)
                            // A success without message boxes only needs the progress hidden, so
                            // it is marked handled and nothing else runs.
                            if (messageBoxes == null) {
                                uiState.setHandled(true)
                                return@collect
                            }
                            if (messageBoxes.any { it.isWaitForAction }) {
                                // Nothing further to run once the user has acted on the message boxes
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                }
                                uiState.setHandled(true)
                                return@collect
                            }
                            showMessageBoxes(messageBoxes)
                            uiState.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            // An error that was already handled is skipped only when it carries no
                            // message boxes. One that has message boxes still goes to handleError
                            // again.
                            if (uiState.isHandled && uiState.error.messageBoxes.isNullOrEmpty()) {
                                uiState.setHandled(true)
                                return@collect
                            }
                            val exception = uiState.error
                            setVisible(false)
                            handleError(exception)
                            uiState.setHandled(true)
                        }
                        // EMPTY states are ignored and are not marked handled.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val enrollmentFlow = viewModel.masterpassEnrollmentStateFlow
        val enrollmentLifecycleOwner = viewLifecycleOwner
        enrollmentLifecycleOwner.lifecycleScope.launch {
            enrollmentLifecycleOwner.repeatOnLifecycle(resumedState) {
                enrollmentFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.setHandled(true)
                        }
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            // isHandled is read before setHandled(true) runs at the end of this
                            // branch, so the deferred callback still knows whether this state had
                            // been handled earlier. For example, the first delivery sees false and
                            // navigates, while a repeat delivery after resuming sees true and does
                            // not navigate again.
                            val isHandled = uiState.isHandled
                            val successData = uiState.data
                            setVisible(false)
                            // Only boxes that wait for action delay navigation. Other boxes are
                            // shown right after navigating.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // Navigation waits until the user has acted on the message boxes
                                showMessageBoxesThen(messageBoxes) {
                                    // Navigation runs through launchOnResume on the view lifecycle
                                    // scope rather than directly inside the message box callback.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            navigateToSuccessPage(successData)
                                        }
                                    }
                                }
                                uiState.setHandled(true)
                                return@collect
                            }
                            // Navigation happens before the non-blocking message boxes are shown.
                            if (!isHandled) {
                                navigateToSuccessPage(successData)
                            }
                            if (messageBoxes != null) {
                                showMessageBoxes(messageBoxes)
                            }
                            uiState.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            if (uiState.isHandled && uiState.error.messageBoxes.isNullOrEmpty()) {
                                uiState.setHandled(true)
                                return@collect
                            }
                            val exception = uiState.error
                            setVisible(false)
                            handleError(exception)
                            uiState.setHandled(true)
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    private fun navigateToSuccessPage(successData: SuccessPageModel) {
        // If createIntent returns null, nothing navigates and no error is raised.
        routerManager.createIntent(
            Route.CardsSuccessPage(
                payload = Bundle().apply {
                    // The success model is carried as a Parcelable under this key in the route
                    // payload.
                    putParcelable("cards_success_page_model", successData)
                }
            )
        )?.navigate(requireActivity())
    }
}
