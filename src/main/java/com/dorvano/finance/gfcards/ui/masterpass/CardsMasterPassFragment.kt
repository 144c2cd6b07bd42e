/*
 * Shows a card's MasterPass agreement document and, once the user accepts it, requests enrollment
 * and opens a success page. When the view is created it sends a start analytics event, starts two
 * collectors on the view model's agreement and enrollment flows, and then asks for the agreement
 * using the card id and type from the fragment arguments. A successful agreement is written into a
 * Compose state holder, and the compose content reads that holder to draw the document. Pressing
 * next requests enrollment with the stored request id. Enrollment success sends an analytics event
 * and navigates through the router, guarded by each state's handled flag.
 */
package com.dorvano.finance.gfcards.ui.masterpass

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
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
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.masterpass.MasterPassAgreementModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.ui.carddocumentreader.CardsDocumentScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardsMasterPassFragment : Hilt_CardsMasterPassFragment() {

    private val viewModel by viewModels<CardsMasterPassViewModel>()

    /**
     * Both fields start as null, so the compose content draws nothing until a Success agreement
     * state replaces this value, because the screen is only built when agreementBase64Encoded is
     * non-null.
     */
    private val agreementModelState = mutableStateOf(MasterPassAgreementModel(null, null))

    /**
     * Both collectors are bound to the view lifecycle and restart whenever it reaches RESUMED. If
     * a flow hands its latest state to a new collector, isHandled is what stops one-time effects
     * from running again.
     */
    private fun observeState() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.masterPassAgreementStateFlow.collect { uiState ->
                        when (uiState) {
                            is GFUIState.Success<*> -> {
                                // Success states on this flow are expected to carry a
                                // MasterPassAgreementModel; any other data type throws
                                // ClassCastException at this cast.
                                val model = uiState.data as MasterPassAgreementModel
                                // True only when message boxes exist and at least one of them
                                // waits for action; a null list gives false.
                                val waitForAction =
                                    uiState.messageBoxes?.any { it.isWaitForAction } == true
                                setVisible(false)
                                if (uiState.messageBoxes != null) {
                                    // When a box waits for action, the document is applied only
                                    // from the callback given to showMessageBoxesThen, and then
                                    // only once the lifecycle is resumed.
                                    if (waitForAction) {
                                        showMessageBoxesThen(uiState.messageBoxes!!) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                agreementModelState.value = model
                                            }
                                        }
                                    } else {
                                        // When no box waits for action, the document is applied at
                                        // once and the boxes are shown over it.
                                        agreementModelState.value = model
                                        showMessageBoxes(uiState.messageBoxes!!)
                                    }
                                } else {
                                    agreementModelState.value = model
                                }

                                uiState.isHandled = true
                            }
                            is GFUIState.Error -> {
                                val error = uiState.error
                                // A re-delivered error is shown again only if it has message
                                // boxes, while an unhandled one is always shown. For example, a
                                // handled error with an empty box list is skipped, but an
                                // unhandled one with no boxes still reaches handleError.
                                if (uiState.isHandled && !error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                } else if (!uiState.isHandled) {
                                    setVisible(false)
                                    handleError(error)
                                }
                                uiState.isHandled = true
                            }
                            is GFUIState.Loading -> {
                                // Loading only toggles the progress indicator according to
                                // showProgress.
                                setVisible(uiState.showProgress)
                                uiState.isHandled = true
                            }
                            // EMPTY is ignored and leaves the current screen and progress state as
                            // they are.
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.masterPassEnrollmentStateFlow.collect { uiState ->
                        when (uiState) {
                            is GFUIState.Success<*> -> {
                                // Success states on this flow are expected to carry a
                                // SuccessPageModel, which is passed to the success page.
                                val model = uiState.data as SuccessPageModel
                                val waitForAction =
                                    uiState.messageBoxes?.any { it.isWaitForAction } == true
                                // The flag is captured before it is set to true further down, so
                                // the deferred callback still sees its value from the time of
                                // delivery. The success event and navigation therefore happen only
                                // on the first delivery, while message boxes are shown every time.
                                val handled = uiState.isHandled
                                setVisible(false)
                                if (uiState.messageBoxes != null) {
                                    if (waitForAction) {
                                        showMessageBoxesThen(uiState.messageBoxes!!) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (!handled) {
                                                    sendMasterpassEnrollmentSuccessEvent()
                                                    val bundle = Bundle().apply {
                                                        // The success page route receives the model in the
                                                        // bundle under this key.
                                                        putParcelable("cards_success_page_model", model)
                                                    }
                                                    // If the router returns no intent, nothing is
                                                    // navigated and the screen stays on the document.
                                                    routerManager.createIntent(Route.CardsSuccessPage(bundle))?.let {
                                                        it.navigate(
                                                            requireActivity()
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (!handled) {
                                            sendMasterpassEnrollmentSuccessEvent()
                                            val bundle = Bundle().apply {
                                                putParcelable("cards_success_page_model", model)
                                            }
                                            routerManager.createIntent(Route.CardsSuccessPage(bundle))?.let {
                                                it.navigate(
                                                    requireActivity()
                                                )
                                            }
                                        }
                                        // Here the boxes are shown after navigation has been
                                        // started, and they are shown again on repeated deliveries
                                        // even though navigation is skipped.
                                        showMessageBoxes(uiState.messageBoxes!!)
                                    }
                                } else {
                                    if (!handled) {
                                        sendMasterpassEnrollmentSuccessEvent()
                                        val bundle = Bundle().apply {
                                            putParcelable("cards_success_page_model", model)
                                        }
                                        routerManager.createIntent(Route.CardsSuccessPage(bundle))?.let {
                                            it.navigate(
                                                requireActivity()
                                            )
                                        }
                                    }
                                }
                                // Setting the flag after every branch marks this state as consumed
                                // for later collections.
                                uiState.isHandled = true
                            }
                            is GFUIState.Error -> {
                                val error = uiState.error
                                if (uiState.isHandled && !error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                } else if (!uiState.isHandled) {
                                    setVisible(false)
                                    handleError(error)
                                }
                                uiState.isHandled = true
                            }
                            is GFUIState.Loading -> {
                                setVisible(uiState.showProgress)
                                uiState.isHandled = true
                            }
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Reading agreementModelState.value inside the composable makes it recompose when the
     * collector assigns a new model. onNext reads requestId at click time, so it uses the latest
     * agreement's id.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        agreementModelState.value.agreementBase64Encoded?.let {
            CardsDocumentScreen(
                modifier = Modifier,
                title = localise("GF_CARD_CS_MASTERPASS_CONTRACT"),
                content = it,
                onNext = {
                    viewModel.requestEnrollment(agreementModelState.value.requestId)
                },
                onFinish = {
                    findNavController().navigateUp()
                }
            )
        }
    }

    /**
     * Sent from onViewCreated, so it fires every time the view is created, including when the view
     * is rebuilt.
     */
    fun sendMasterpassEnrollmentStartEvent() {
        CardAnalyticsScreenEvents.masterpassEnrollmentStart().send()
    }

    /**
     * Called only from the enrollment success branches, and only when the state was not handled
     * yet.
     */
    fun sendMasterpassEnrollmentSuccessEvent() {
        CardAnalyticsScreenEvents.masterpassEnrollmentSuccess().send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the request, so the agreement result is collected
        // once the view is resumed.
        sendMasterpassEnrollmentStartEvent()
        observeState()
        // Without arguments no agreement is requested, and the screen stays blank.
        arguments?.let {
            // The arguments are parsed from the bundle once for each value, and both come from the
            // same bundle.
            viewModel.requestAgreement(
                cardId = CardsMasterPassFragmentArgs.fromBundle(it).cardId,
                cardType = CardsMasterPassFragmentArgs.fromBundle(it).cardType
            )
        }
    }
}
