/*
 * Runs the card debt payment screen: it loads debt information, lets the user pick a paying
 * account and press Go On, opens an approval dialog when the view model publishes a summary, and
 * moves to a success screen once the payment succeeds. The Compose screen's callbacks call into
 * CardDeptPaymentViewModel, and three collectors react to its debt info, payment and summary
 * states. Each collector sets a state's isHandled flag after acting on it, so a state seen again
 * when the view resumes does not repeat its navigation or dialog. The summaryShown flag ties the
 * Go On button, the summary collector and the sign dialog together, so only one approval dialog is
 * open at a time.
 */
package com.dorvano.finance.gfcards.ui.carddebt

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.carddebtpay.CardDebtPayModel
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel
import com.dorvano.finance.gfcards.ui.carddebt.confirmation.CardPaymentConfirmationSignDialog
import com.dorvano.finance.gfcards.ui.carddebt.screen.CardDeptPaymentScreen
import com.dorvano.finance.gfcards.ui.carddebt.success.screen.GFCardsSuccessViewData
import com.dorvano.finance.gfcards.ui.carddebt.success.screen.QuickActionButton
import com.dorvano.finance.gfcards.ui.components.accountPickerBottomSheet.showAccountPickerDialog
import com.dorvano.finance.gfcards.ui.mycards.screen.showExitConfirmMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CardDeptPaymentFragment :  Hilt_CardDeptPaymentFragment() {

    /**
     * Scoped to this fragment, so its states and their isHandled flags outlive a configuration
     * change but not the fragment itself.
     */
    private val viewModel: CardDeptPaymentViewModel by viewModels()

    /**
     * True while the approval dialog is open and reset when it is dismissed; while true, Go On
     * does nothing and new summary results do not open another dialog.
     */
    private var summaryShown = false

    /**
     * The account picker reads selectedAccount and infoModel from the uiState value at click time,
     * so it lists the accounts from the most recently loaded debt info; a null account list is
     * passed through as is.
     */
    override fun composeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        CardDeptPaymentScreen(
            viewModel = viewModel,
            onBackClick = {
                safeNavigateUp()
            },
            onGoOnClick = {
                if(!summaryShown){viewModel.confirmPayment()}
            },
            onAccountSelectClick = {
                showAccountPickerDialog(
                    context = requireContext(),
                    title = TextWrapper.Localise("GF_CARD_DASH_PAYMENT_ACCOUNT".localise()),
                    selectedItem = viewModel.uiState.value.selectedAccount,
                    items = viewModel.uiState.value.infoModel?.accountList,
                    onSelected = {viewModel.selectAccount(it)}
                )
            }
        )
    }

    private fun trackScreenView() {
        send(CardAnalyticsScreenEvents.debtPaymentStart())
    }

    /**
     * Each creation of the view, including a return from the back stack, sends the start event,
     * starts the collectors and requests debt info again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
        observeViewModel()
        viewModel.loadDebtInfo()
    }

    // Each state is handled once; results behind message boxes that wait for an action run after they close.
    private fun observeViewModel() {
        // Collection is tied to the view lifecycle and restarts each time the view reaches
        // RESUMED, so a flow that keeps its latest value delivers it again on every resume; the
        // isHandled checks below keep that repeat from running actions twice.
        val infoOwner = viewLifecycleOwner
        infoOwner.lifecycleScope.launch {
            infoOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.debtInfoState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val model = state.data
                            val messageBoxes = state.messageBoxes
                            // Read before isHandled is set to true at the end of this branch,
                            // because the deferred callback below runs after that write and would
                            // otherwise always see true.
                            val isHandled = state.isHandled
                            setVisible(false)
                            if(messageBoxes != null) {
                                // When any box waits for a user action, the follow-up waits until
                                // the boxes are closed and the view is resumed again; otherwise
                                // the follow-up runs at once and the boxes are shown after it.
                                if(messageBoxes.any { it.waitForAction }) {
                                    messageBoxes.showMessageBoxesThen {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if(!isHandled) {
                                                viewModel.onDebtInfoSuccess(model)
                                            }
                                        }
                                    }
                                }
                                else{
                                    if(!isHandled) {
                                        viewModel.onDebtInfoSuccess(model)
                                    }
                                    messageBoxes.showMessageBoxes()
                                }
                            }
                            else {
                                if(!isHandled) {
                                    viewModel.onDebtInfoSuccess(model)
                                }
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An error seen again is shown again only when it carries message
                            // boxes; a first-time error is always shown, and progress is hidden
                            // before handleError in both cases.
                            if(state.isHandled) {
                                if(!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress visibility follows showProgress, so a loading state can
                            // also keep the indicator hidden.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        // Follows the same pattern as the debt info collector, except that a successful payment
        // leads to the success screen instead of a view model callback.
        val payOwner = viewLifecycleOwner
        payOwner.lifecycleScope.launch {
            payOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.debtPayState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val model = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            if(messageBoxes != null) {
                                if(messageBoxes.any { it.waitForAction }) {
                                    messageBoxes.showMessageBoxesThen {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if(!isHandled) {
                                                showPaymentSuccess(model)
                                            }
                                        }
                                    }
                                }
                                else{
                                    if(!isHandled) {
                                        showPaymentSuccess(model)
                                    }
                                    messageBoxes.showMessageBoxes()
                                }
                            }
                            else {
                                if(!isHandled) {
                                    showPaymentSuccess(model)
                                }

                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            if(state.isHandled) {
                                if(!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                    }
                }
            }
        }

        // Every success path here also checks summaryShown, so a summary that arrives while the
        // dialog is open is marked handled without opening a second one; unlike the other two
        // collectors, this one does not change progress visibility.
        val summaryOwner = viewLifecycleOwner
        summaryOwner.lifecycleScope.launch {
            summaryOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.debtSummaryState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val model = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            if(messageBoxes != null) {
                                if(messageBoxes.any { it.waitForAction }) {
                                    messageBoxes.showMessageBoxesThen {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // summaryShown is read when the callback runs, not
                                            // captured, so a dialog opened while the boxes were
                                            // showing still blocks this one.
                                            if(!isHandled && !summaryShown) {
                                                showApproveDialog(model)
                                            }
                                        }
                                    }
                                }
                                else{
                                    if(!isHandled && !summaryShown) {
                                        showApproveDialog(model)
                                    }
                                    messageBoxes.showMessageBoxes()
                                }
                            }
                            else {
                                if(!isHandled && !summaryShown) {
                                    showApproveDialog(model)
                                }
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            if(state.isHandled) {
                                if(!state.error.messageBoxes.isNullOrEmpty()) {
                                    state.error
                                }
                            }
                            else {
                                state.error
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            state.showProgress
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the confirm-click event before asking the view model to authorize with true.
     */
    private fun onSummaryApproved() {
        trackApproveClick()
        viewModel.authorize(true)
    }

    /**
     * Opened from the dialog's cancel button: the box's actions go to the shared
     * onMessageBoxAction handler, while its button leaves the screen with safeNavigateUp.
     */
    private fun openExitConfirmDialog() {
        showExitConfirmMessageBox(
            activity = requireActivity(),
            actionClicked = { dialog, action -> onMessageBoxAction(dialog, action) },
            buttonClicked = { safeNavigateUp() }
        )
    }

    /**
     * Clearing the flag lets Go On start a new confirmation and lets a later summary result open
     * the dialog again.
     */
    private fun onSignDialogDismissed() {
            summaryShown = false
        }

    /**
     * Runs the base back handling first, then navigates up from this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        safeNavigateUp()
    }

    override fun onMessageBoxReceived(messageBox: MessageBox) {
        super.onMessageBoxReceived(messageBox)
        // When the latest debt info state is an error, any received message box closes the whole
        // activity instead of leaving this screen without debt data.
        if(viewModel.debtInfoState.value is GFUIState.Error) {
            requireActivity().finish()
        }
    }

    /**
     * Maps the payment result into GFCardsSuccessViewData and navigates to the success destination
     * with it.
     */
    private fun showPaymentSuccess(paymentModel: CardDebtPayModel) {
        val successMessage = paymentModel.cardPaymentResultMessage
        // The receipt button from the result becomes the only quick action; when receiptShowButton
        // is null, the button is still added, with null text and link.
        val homeButton = QuickActionButton(
            buttonImageUrl = null,
            buttonText = paymentModel.receiptShowButton?.text,
            url = paymentModel.receiptShowButton?.deeplinkUrl
        )
        val quickButtons = listOf<QuickActionButton>(homeButton)
        // Navigation buttons are null, not an empty list, when the result has no actionButtons.
        val navButtons = paymentModel.actionButtons?.map { btn ->
            QuickActionButton(
                buttonImageUrl = null,
                buttonText = btn.text,
                url = btn.deeplinkUrl
            )
        }
        val successImageUrl = paymentModel.resultImage
        val amount = paymentModel.paymentAmount
        val amountMessage = paymentModel.paymentAmountMessage
        safeNavigate(
            CardDeptPaymentFragmentDirections.toSuccess(
                GFCardsSuccessViewData(
                    successMessage = successMessage,
                    successImageUrl = successImageUrl,
                    navigationButtonList = navButtons,
                    quickActionList = quickButtons,
                    amount = amount,
                    amountMessage = amountMessage
                )
            )
        )
    }

    private fun showApproveDialog(model: CardDebtSummaryModel) {
        // Nothing happens when summaryList is null, and summaryShown stays false so a later
        // summary can still open the dialog; otherwise the flag is set before the dialog is shown.
        model.summaryList?.let { summaryList ->
            summaryShown = true
            CardPaymentConfirmationSignDialog(
                context = requireContext(),
                title = TextWrapper.Localise("GF_CARD_LS_APPROVE_QUESTION_TEXT".localise()),
                summaryList = summaryList,
                onGoOnClick = { onSummaryApproved() },
                onCancelClick = { openExitConfirmDialog() },
                toolbarTitle = "GF_CARD_CS_APPROVE",
                onDismiss = { onSignDialogDismissed() }
            ).show()
        }
    }

    /**
     * Sends the confirm-click analytics event for the approval dialog's Go On button.
     */
    private fun trackApproveClick() {
        send(CardAnalyticsTrackEvents.debtPaymentConfirmClicked())
    }
}
