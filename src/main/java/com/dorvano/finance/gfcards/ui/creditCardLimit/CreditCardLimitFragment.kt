/*
 * Shows the credit card limit change screen and reacts to the view model's states. The Compose
 * content draws the screen only once the info state is a success with data, and passes user
 * actions back to the view model. The selected amount is sent together with the current model's
 * requestId. While the view is resumed, an observer on the info state toggles the progress view,
 * shows message boxes and errors, and sets each state's handled flag. The other four view model
 * states go to the shared handleUIState helper, and dialog actions are routed by their action id.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitInfoModel
import com.dorvano.finance.gfcards.ui.creditCardLimit.screen.CreditCardLimitScreen
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreditCardLimitFragment : Hilt_CreditCardLimitFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    val viewModel by viewModels<CreditCardLimitViewModel>()

    /**
     * Loading, error and empty states draw nothing here; the observer in observeViewModel handles
     * them. A new model in a later success state redraws the screen, and the requestId given to
     * loadSummary is read from that model.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            val infoState by viewModel.infoState.collectAsState()

            (infoState as? GFUIState.Success<CreditCardLimitInfoModel>)?.data?.let { model ->
                CreditCardLimitScreen(
                    model,
                    viewModel,
                    onComboBoxClickListener = {
                        viewModel.loadSelectionData()
                    },
                    onAmountSelected = { amount ->
                        viewModel.loadSummary(amount, model.requestId)
                    }
                )
            }
        }
    }

    /**
     * The screen view event is sent on every view creation, before state observation starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
        observeViewModel()
    }

    /**
     * Rejection is tracked and then handled by the base class. A changed-limit request is handled
     * here alone and does not reach super. Any other id goes straight to the base handling.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        when (messageBoxAction.actionId) {
            "CREDIT_CARD_LIMIT_INCREASE_LKS_REJECTED" -> {
                trackLimitRejected()
                super.onActionSelected(dialog, messageBoxAction)
            }

            "CHANGE_REQUESTED_LIMIT_ACTION" -> {
                // Passes 0L to updateAmount and closes the dialog itself; a null dialog is
                // skipped.
                viewModel.updateAmount(0L)
                dialog?.dismiss()
            }

            else -> {
                super.onActionSelected(dialog, messageBoxAction)
            }
        }
    }

    private fun observeViewModel() {
        // Capturing the owner once ensures the launch and repeatOnLifecycle use the same view
        // lifecycle.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on the next resume,
            // so the current state is delivered again each time.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.infoState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Loading -> {
                            // Progress visibility follows the loading state's showProgress flag
                            // rather than always being shown.
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)
                            // A null list gives false here, so it falls to the branch below. That
                            // branch hides the progress and shows nothing.
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // Nothing to do once the message boxes are dismissed
                                    }
                                }
                                uiState.handled = true
                            } else {
                                messageBoxes?.let {
                                    showMessageBoxes(
                                        messageBoxes = it
                                    )
                                }
                                uiState.handled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // On a resume, an error already handled is shown again only if it has
                            // message boxes. Without them the view is left as it is, and even the
                            // progress visibility is not changed.
                            val error = uiState.error
                            if (uiState.handled) {
                                // An already handled error is shown again only when it carries message boxes
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(e = error)
                                }
                            } else {
                                setVisible(false)
                                handleError(e = error)
                            }
                            uiState.handled = true
                        }
                        // The empty state needs no UI change.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        // These calls run once per observeViewModel call, outside the coroutine above, so their
        // collection follows the shared helper's own rules.
        handleUIState(viewModel.summaryState)
        handleUIState(viewModel.changeState)
        handleUIState(viewModel.approveState)
        handleUIState(viewModel.selectionDataState)
    }

    /**
     * Called from onViewCreated.
     */
    fun trackScreenView() {
        CardAnalyticsScreenEvents.creditCardLimitChangeStart().send()
    }

    /**
     * Each tracking helper builds one analytics event and sends it with the send extension.
     */
    fun trackScreenAction() {
        CardAnalyticsScreenEvents.creditCardLimitChangeSuccess().send()
    }

    fun trackScreenTap() {
        CardAnalyticsScreenEvents.limitChangeLksDenied().send()
    }

    /**
     * Called when the rejected-increase action is selected, before the base class handles that
     * action.
     */
    fun trackLimitRejected() {
        CardAnalyticsScreenEvents.limitChangeLksDeniedNoOffer().send()
    }

    fun trackLimitChangeEvent() {
        CardAnalyticsTrackEvents.limitChangeRejectClicked().send()
    }

    fun trackLimitIncreaseEvent() {
        CardAnalyticsTrackEvents.limitChangeApproveClicked().send()
    }

    companion object
}
