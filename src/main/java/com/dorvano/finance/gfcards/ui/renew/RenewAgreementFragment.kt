/*
 * Runs a card renewal flow in three steps, each driven by its own state flow from the view model.
 * The Compose content shows the agreement document once the agreement state succeeds; its next
 * action either follows the address-selection deep link or asks the view model for a summary. The
 * summary opens a confirmation sheet whose button starts finalization, and a successful
 * finalization sends analytics and opens the success page. Every handler sets the state's handled
 * flag after acting, so a state delivered again when collection restarts does not repeat its
 * dialog or navigation.
 */
package com.dorvano.finance.gfcards.ui.renew

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.renew.RenewSummaryModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.ui.carddocumentreader.CardsDocumentScreen
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects the view model and the other dependencies of the generated base class before the
 * fragment is used.
 */
@AndroidEntryPoint
class RenewAgreementFragment : Hilt_RenewAgreementFragment() {

    /**
     * Shared by the Compose content and the three collectors; one instance backs the agreement,
     * summary and finalize flows.
     */
    val viewModelDelegate: RenewViewModel by viewModels()
    /**
     * Supplies the requestId passed to finalizeRenew from the summary sheet.
     */
    val navArgsDelegate: RenewAgreementFragmentArgs by navArgs()

    /**
     * Nothing is drawn until the agreement state is Success with non-null data, so loading and
     * error states leave the screen blank.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val uiState = viewModelDelegate.getAgreementStateFlow.collectAsState()

        val content = (uiState.value as? GFUIState.Success)?.data
        if (content != null) {
            CardsDocumentScreen(
                title = TextWrapper.Localise(localise("GF_CARD_CS_MASTERPASS_CONTRACT")),
                content = content.agreement,
                onNext = {
                    if (content.addressSelection == true) {
                        // A null deep link list makes the next action do nothing.
                        content.addressSelectionDeeplink?.let { deepLinkList ->
                            performDeepLink(deepLinkList)
                        }
                    } else {
                        // This uses the requestId carried in the agreement data, while
                        // finalization uses the one from the navigation arguments.
                        viewModelDelegate.loadSummary(content.requestId)
                    }
                },
                onFinish = {
                    dispatchOnBackPressed()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are tied to the view lifecycle, so they are started only once the view
        // exists.
        observeUiStates()
    }

    private fun observeUiStates() {
        val agreementStateFlow = viewModelDelegate.getAgreementStateFlow
        val agreementOwner = viewLifecycleOwner
        agreementOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on return, and a flow
            // that keeps its latest value hands that value over again, which is why each handler
            // checks and sets handled.
            agreementOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                agreementStateFlow.collect { state ->
                    handleAgreementState(state)
                }
            }
        }

        val summaryStateFlow = viewModelDelegate.summaryStateFlow
        val summaryOwner = viewLifecycleOwner
        summaryOwner.lifecycleScope.launch {
            summaryOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                summaryStateFlow.collect { state ->
                    handleSummaryState(state)
                }
            }
        }

        val finalizeStateFlow = viewModelDelegate.finalizeStateFlow
        val finalizeOwner = viewLifecycleOwner
        finalizeOwner.lifecycleScope.launch {
            finalizeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                finalizeStateFlow.collect { state ->
                    handleFinalizeState(state)
                }
            }
        }
    }

    private fun handleAgreementState(uiState: GFUIState<*>) {
        when (uiState) {
            is GFUIState.Success<*> -> {
                // Any earlier progress indicator is hidden before the messages are shown.
                setVisible(false)

                uiState.messageBoxes?.let { messageBoxes ->
                    if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                        // Boxes that wait for an action go through the dismiss-aware path, but the
                        // agreement step has nothing further to run afterwards.
                        showMessageBoxesThen(
                            messageBoxes = messageBoxes,
                            onDismiss = {
                                // Nothing to run for the agreement once the messages are dismissed
                                viewLifecycleOwner.lifecycleScope.launchOnResume { }
                            }
                        )
                    } else {
                        showMessageBoxes(messageBoxes)
                    }
                }

                // Only Success marks handled here; Loading and Error mark it inside
                // handleErrorOrLoading.
                uiState.handled = true
            }

            is GFUIState.Loading,
            is GFUIState.Error -> {
                handleErrorOrLoading(uiState)
            }

            else -> Unit
        }
    }

    private fun handleSummaryState(uiState: GFUIState<*>) {
        when (uiState) {
            is GFUIState.Success<*> -> {
                setVisible(false)

                val messageBoxes = uiState.messageBoxes
                // The cast assumes the summary flow only carries RenewSummaryModel; any other
                // payload throws.
                val data = uiState.data as RenewSummaryModel
                // Read before the flag is set below: on the first delivery handled is false, so
                // the sheet opens even when it is deferred until the messages are dismissed; on a
                // redelivery it is true and showSummaryDialog returns at once.
                val handled = uiState.handled

                // The equality with true treats a null list as having no waiting boxes.
                if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                    showMessageBoxesThen(
                        messageBoxes = messageBoxes,
                        onDismiss = {
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                showSummaryDialog(data = data, handled = handled)
                            }
                        }
                    )
                } else {
                    // Without waiting boxes the sheet opens first and the messages are shown over
                    // it.
                    showSummaryDialog(data = data, handled = handled)
                    messageBoxes?.let { showMessageBoxes(it) }
                }

                uiState.handled = true
            }

            is GFUIState.Loading,
            is GFUIState.Error -> {
                handleErrorOrLoading(uiState)
            }

            else -> Unit
        }
    }

    private fun handleFinalizeState(uiState: GFUIState<*>) {
        when (uiState) {
            is GFUIState.Success<*> -> {
                setVisible(false)

                val messageBoxes = uiState.messageBoxes
                // Assumes a SuccessPageModel payload; any other type throws here.
                val data = uiState.data as SuccessPageModel
                val handled = uiState.handled

                // Mirrors the summary handler: a waiting message box defers the success page until
                // dismissal, otherwise the page opens straight away.
                if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                    showMessageBoxesThen(
                        messageBoxes = messageBoxes,
                        onDismiss = {
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                openSuccessPage(model = data, handled = handled)
                            }
                        }
                    )
                } else {
                    openSuccessPage(model = data, handled = handled)
                    messageBoxes?.let { showMessageBoxes(it) }
                }

                uiState.handled = true
            }

            is GFUIState.Loading,
            is GFUIState.Error -> {
                handleErrorOrLoading(uiState)
            }

            else -> Unit
        }
    }

    /**
     * Shared by all three flows for their Loading and Error states.
     */
    private fun handleErrorOrLoading(uiState: GFUIState<*>) {
        when (uiState) {
            is GFUIState.Loading -> {
                // The state decides whether a progress indicator is shown; a Loading state with
                // showProgress false hides it.
                setVisible(uiState.showProgress)
                uiState.handled = true
            }

            is GFUIState.Error -> {
                val error: GFException = uiState.error
                // An already handled error is shown again only when it carries message boxes
                if (uiState.handled) {
                    val messageBoxes = error.messageBoxes
                    if (!messageBoxes.isNullOrEmpty()) {
                        setVisible(false)
                        // A redelivered error with at least one message box is handled again; one
                        // with a null or empty list is skipped silently.
                        handleError(error)
                    }
                } else {
                    setVisible(false)
                    handleError(error)
                }
                uiState.handled = true
            }

            else -> Unit
        }
    }

    /**
     * Returns without showing anything for a redelivered state or a model with a null summary
     * list.
     */
    private fun showSummaryDialog(data: RenewSummaryModel, handled: Boolean) {
        if (handled) return

        val summaryData = data.summaryList ?: return
        val summaryDialog = ConfirmationSheetDialog(
            requireContext(),
            TextWrapper.Localise(localise("GF_CARD_CS_APPROVE2")),
            summaryData,
            onButtonClick = {
                viewModelDelegate.finalizeRenew(navArgsDelegate.requestId)
            },
            warningText = data.warningText,
            onCloseClick = {
                showExitDialog()
            }
        )

        summaryDialog.show()
    }

    private fun showExitDialog() {
        // The dialog and the chosen action go to onActionSelected, which decides what ending the
        // transaction does.
        showEndTransactionDialog(requireActivity(), { dialog, action ->
            onActionSelected(dialog, action)
        })
    }

    private fun openSuccessPage(model: SuccessPageModel, handled: Boolean) {
        if (handled) return
        // Analytics are sent before the intent is built, so the event goes out even when
        // createIntent returns null and no navigation happens.
        sendScreenAnalytics()
        val bundle = Bundle()
        // The success page reads its model from the bundle under this key, so both sides must use
        // the same string.
        bundle.putParcelable("cards_success_page_model", model)
        (routerManager.createIntent(Route.CardsSuccessPage(bundle)) ?: return).navigate(requireActivity())
    }

    /**
     * Records the renewal-success screen event; openSuccessPage calls it once per new finalize
     * success.
     */
    fun sendScreenAnalytics() {
        CardAnalyticsScreenEvents.cardRenewalSuccess().send()
    }
}
