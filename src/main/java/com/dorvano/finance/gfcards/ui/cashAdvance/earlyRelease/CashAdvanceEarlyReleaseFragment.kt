/*
 * Drives the early release of a cash advance in three steps, each backed by a view-model state:
 * the initial data with the account list, the acceptance that returns a summary, and the
 * completion that leads to the success screen. The Compose content lets the user pick an account
 * and press continue, which records an analytics event and calls submitAcceptance. The
 * confirmation sheet's OK then calls completeEarlyRelease. onViewCreated starts one collector per
 * state, and each collector restarts whenever the view comes back to RESUMED. Each non-empty state
 * is marked as handled, so a state delivered again after a restart does not repeat its one-time
 * action, such as preselecting, opening a dialog or navigating.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.components.accountPickerBottomSheet.showAccountPickerDialog
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CashAdvanceEarlyReleaseFragment :
    Hilt_CashAdvanceEarlyReleaseFragment() {

    /**
     * Scoped to this fragment. The Compose content and the three collectors in observeUiStates all
     * read and drive this same instance, so the account choice, the acceptance and the completion
     * share one state holder.
     */
    val viewModel: CashAdvanceEarlyReleaseViewModel by viewModels()

    /**
     * Returns the screen content as a lambda. The two click handlers are built inside it, so each
     * click reads the initState value collected at the last recomposition.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Calling collectAsState with no initial value requires initState to be a StateFlow,
            // so it always holds a current value that the picker can read.
            val initState = viewModel.initState.collectAsState()

            // Passes the account list to the picker only while initState is Success; during
            // Loading or Error it passes null. A picked item goes to onAccountUpdated, the same
            // call the collector uses for preselection.
            val onAccountPickerClick = {
                requireContext().showAccountPickerDialog(
                    title = TextWrapper.Localise(localise("GF_CARD_CASH_ADVANCE_ACCOUNT_WITHDRAWN")),
                    model = viewModel.accountState,
                    initState = initState.value.let { it as? GFUIState.Success }?.data?.accountList,
                    onItemSelected = {
                        viewModel.onAccountUpdated(it)
                    }
                )
            }

            // The analytics event is sent before submitAcceptance, so it is recorded even if the
            // acceptance later fails. The outcome arrives through acceptingState.
            val onContinueClick = {
                sendCashAdvanceTrackEvent()
                viewModel.submitAcceptance()
            }

            CashAdvanceEarlyReleaseScreen(viewModel, onAccountPickerClick, onContinueClick)
        }
    }

    fun sendCashAdvanceTrackEvent() {
        CardAnalyticsTrackEvents.cashAdvanceEarlyReleaseClicked().send()
    }

    fun sendScreenEvent() {
        CardAnalyticsScreenEvents.cashAdvanceEarlyCloseStart().send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a view rebuilt when returning from the back stack sends
        // the screen event again.
        sendScreenEvent()
        // Collectors start here because they need viewLifecycleOwner, which exists only once the
        // view has been created.
        observeUiStates()
    }

    /**
     * Starts three independent collectors on the view lifecycle, and they all follow the same
     * pattern. Success calls setVisible(false) and runs a one-time action. Error hands the error
     * to handleError. Loading passes showProgress to setVisible, and EMPTY does nothing.
     */
    private fun observeUiStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below RESUMED and restarts
            // it on return. Because initState is a StateFlow, the restart re-delivers the latest
            // state, and only the isHandled flag keeps that state's action from running twice.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.initState.collect { result ->
                    when (result) {
                        is GFUIState.Success -> {
                            val data = result.data
                            val messageBoxes = result.messageBoxes
                            // The flag is copied into a local before it is set to true at the end
                            // of this branch. The deferred callback below therefore still sees
                            // false on the first delivery and runs its preselection.
                            val isHandled = result.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // Message boxes waiting for an action run the success handling only afterwards
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                // Picks the first account whose selectedValue is
                                                // exactly true, else the first account. Example:
                                                // [A(null), B(true)] picks B; [A(false), B(null)]
                                                // picks A because no entry is true; a null or empty
                                                // list picks nothing and onAccountUpdated is not
                                                // called.
                                                val account = data.accountList?.firstOrNull {
                                                    it.selectedValue == true
                                                } ?: data.accountList?.firstOrNull()
                                                if (account != null) viewModel.onAccountUpdated(
                                                    account
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // With no waiting message box, the account is preselected
                                    // first and the boxes are shown afterwards without blocking.
                                    if (!isHandled) {
                                        val account = data.accountList?.firstOrNull {
                                            it.selectedValue == true
                                        } ?: data.accountList?.firstOrNull()
                                        if (account != null) viewModel.onAccountUpdated(
                                            account
                                        )
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!isHandled) {
                                    // Preselect the selected account, else the first one
                                    val account = data.accountList?.firstOrNull {
                                        it.selectedValue == true
                                    } ?: data.accountList?.firstOrNull()
                                    if (account != null) viewModel.onAccountUpdated(account)
                                }
                            }
                            // The flag is set on the state object itself. If the same Success is
                            // delivered again, for example after a resume, the preselection is
                            // skipped and onAccountUpdated is not called a second time.
                            result.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message
                            // boxes. Example: an error with one message box reappears after every
                            // resume, while an error with no boxes is shown only on its first
                            // delivery.
                            if (result.isHandled) {
                                val messageBoxes = result.error.messageBoxes
                                if (messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(result.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(result.error)
                            }
                            result.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Unlike Success and Error, which always call setVisible(false),
                            // Loading lets showProgress decide the visibility.
                            setVisible(result.showProgress)
                            result.isHandled = true
                        }
                        // EMPTY is not marked handled, since it triggers no action.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Carries the outcome of submitAcceptance, which the continue click starts.
                viewModel.acceptingState.collect { result ->
                    when (result) {
                        is GFUIState.Success -> {
                            val data = result.data
                            val messageBoxes = result.messageBoxes
                            val isHandled = result.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                // A null summary list ends the deferred block
                                                // without showing a dialog. The inner val shadows
                                                // the outer data from here on.
                                                val data = data.summaryList ?: return@launchOnResume
                                                // OK calls completeEarlyRelease, whose result
                                                // arrives through completeState. The other-method
                                                // action opens the end-transaction dialog and passes
                                                // the chosen action to onActionSelected.
                                                ConfirmationSheetDialog(
                                                    requireContext(),
                                                    headerText = TextWrapper.Localise(localise("GF_CARD_CS_APPROVE2")),
                                                    informationRowList = data,
                                                    okClicked = {
                                                        viewModel.completeEarlyRelease()
                                                    },
                                                    onOtherMethodClicked = {
                                                        showEndTransactionDialog(
                                                            requireActivity(),
                                                            { dialog, action ->
                                                                onActionSelected(dialog, action)
                                                            }
                                                        )
                                                    },
                                                ).show()
                                            }
                                        }
                                    }
                                } else {
                                    // Without a waiting message box, the confirmation sheet opens
                                    // first and the message boxes are shown on top of it
                                    // afterwards.
                                    if (!isHandled) {
                                        val items = data.summaryList
                                        if (items != null) {
                                            ConfirmationSheetDialog(
                                                requireContext(),
                                                headerText = TextWrapper.Localise(localise("GF_CARD_CS_APPROVE2")),
                                                informationRowList = items,
                                                okClicked = {
                                                    viewModel.completeEarlyRelease()
                                                },
                                                onOtherMethodClicked = {
                                                    showEndTransactionDialog(
                                                        requireActivity(),
                                                        { dialog, action ->
                                                            onActionSelected(dialog, action)
                                                        }
                                                    )
                                                },
                                            ).show()
                                        }
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                // With no message boxes, a null summary list shows nothing, and
                                // the state is still marked handled below.
                                if (!isHandled) {
                                    val items = data.summaryList
                                    if (items != null) {
                                        ConfirmationSheetDialog(
                                            requireContext(),
                                            headerText = TextWrapper.Localise(localise("GF_CARD_CS_APPROVE2")),
                                            informationRowList = items,
                                            okClicked = {
                                                viewModel.completeEarlyRelease()
                                            },
                                            onOtherMethodClicked = {
                                                showEndTransactionDialog(
                                                    requireActivity(),
                                                    { dialog, action ->
                                                        onActionSelected(dialog, action)
                                                    }
                                                )
                                            },
                                        ).show()
                                    }
                                }
                            }
                            // Keeps the confirmation sheet from reopening if this same state is
                            // delivered again when collection restarts.
                            result.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // Follows the same rule as the initState collector: an already handled
                            // error is shown again only if it has message boxes.
                            if (result.isHandled) {
                                val messageBoxes = result.error.messageBoxes
                                if (messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(result.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(result.error)
                            }
                            result.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // The loading state is mapped to visibility exactly as in the other
                            // collectors.
                            setVisible(result.showProgress)
                            result.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Carries the result of completeEarlyRelease, which the confirmation sheet's OK
                // triggers.
                viewModel.completeState.collect { result ->
                    when (result) {
                        is GFUIState.Success -> {
                            val data = result.data
                            val messageBoxes = result.messageBoxes
                            val isHandled = result.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                // The whole success data becomes the navigation
                                                // argument of the success screen, and the move is
                                                // made through safeNavigate.
                                                val argument = CashAdvanceEarlyReleaseSuccessFragmentDirections.actionToCashAdvanceEarlyReleaseSuccessFragment(data)
                                                safeNavigate(argument)
                                            }
                                        }
                                    }
                                } else {
                                    // With no waiting message box, navigation starts before the
                                    // message boxes are shown.
                                    if (!isHandled) {
                                        val argument = CashAdvanceEarlyReleaseSuccessFragmentDirections.actionToCashAdvanceEarlyReleaseSuccessFragment(data)
                                        safeNavigate(argument)
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!isHandled) {
                                    val argument = CashAdvanceEarlyReleaseSuccessFragmentDirections.actionToCashAdvanceEarlyReleaseSuccessFragment(data)
                                    safeNavigate(argument)
                                }
                            }
                            // Prevents a second navigation when a new view, for example after
                            // coming back to this screen, starts collecting and receives this same
                            // state again.
                            result.isHandled = true
                        }

                        is GFUIState.Error -> {
                            if (result.isHandled) {
                                val messageBoxes = result.error.messageBoxes
                                if (messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(result.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(result.error)
                            }
                            // Marking the error handled means that on a later delivery only errors
                            // with message boxes are shown again.
                            result.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(result.showProgress)
                            result.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }
}
