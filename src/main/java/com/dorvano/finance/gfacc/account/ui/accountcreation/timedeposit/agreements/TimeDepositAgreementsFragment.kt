/*
 * Hosts the time deposit agreements Compose screen and reacts to the results the view model
 * publishes. When the view model supplies a confirmation model, a confirmation dialog opens, and
 * confirming it starts runOpenAccount. Two state flows are collected only while the view is
 * resumed: confirmation results clear the dialog flag, and success results navigate to the success
 * screen, waiting for message boxes that need an action. Errors go to handleError and loading
 * states to setVisible, and every state object is marked through its isHandled field. Closing the
 * screen asks for confirmation before finishing the whole host activity.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements.screen.TimeDepositAgreementScreen
import com.dorvano.finance.gfacc.account.ui.components.buildCancelConfirmMessageBox
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimeDepositAgreementsFragment : Hilt_TimeDepositAgreementsFragment() {
    val viewModel: TimeDepositAgreementsViewModel by viewModels()

    companion object {
        // Finishes the host activity rather than popping this fragment, so confirming the cancel
        // leaves the whole account creation flow; requireActivity throws if the fragment is
        // detached.
        private fun finishActivity(fragment: TimeDepositAgreementsFragment) {
            fragment.requireActivity().finish()
        }
    }

    /**
     * The returned lambda is the screen content, so the dialog check and the collector launches
     * below run on each composition of it.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // remember keeps this flag across recompositions only; it is the state shared between
            // the dialog check and the confirmation collector.
            val showConfirmation = remember { mutableStateOf(false) }
            // A null model means there is nothing to confirm, so no dialog is built.
            val confirmationModel = viewModel.confirmationModelFlow.collectAsState().value
            // The dialog is shown once per confirmation model; the flag keeps recompositions from reopening it
            if (confirmationModel != null && !showConfirmation.value) {
                showConfirmation.value = true
                // The positive listener dismisses the dialog before calling runOpenAccount, whose
                // progress and result come back through the state flows below.
                val gfAccountConfirmationDialog = GFAccountConfirmationDialog(
                    requireContext(),
                    confirmationModel,
                    { dialog, _ ->
                        dialog.dismiss()
                        viewModel.runOpenAccount()
                    })
                gfAccountConfirmationDialog.show()
            }

            val confirmationStateFlow = viewModel.confirmationStateFlow
            val confirmationLifecycleOwner = viewLifecycleOwner
            confirmationLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels collection when the view leaves RESUMED and restarts
                // it on return, so the current state can be delivered again; the isHandled checks
                // decide what repeats.
                confirmationLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    confirmationStateFlow.collect { uiState ->
                        when (uiState) {
                            is GFUIState.Success -> {
                                val messageBoxes = uiState.messageBoxes
                                // The value is read before isHandled is set to true below, because
                                // the deferred callback must see whether the state was new when it
                                // arrived.
                                val isHandled = uiState.isHandled
                                setVisible(false)
                                if (messageBoxes != null) {
                                    // If any box waits for a user action, clearing the flag is
                                    // deferred until the boxes are resolved and the fragment is
                                    // resumed again.
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (!isHandled) {
                                                    showConfirmation.value = false
                                                }
                                            }
                                        }
                                        // Marked at once, although the callback runs later, so the
                                        // flag reset depends only on the value captured above.
                                        uiState.isHandled = true
                                        return@collect
                                    }
                                    // Clearing the flag lets the next recomposition open the
                                    // dialog again whenever a confirmation model is still present.
                                    if (!isHandled) {
                                        showConfirmation.value = false
                                    }
                                    showMessageBoxes(messageBoxes)
                                    uiState.isHandled = true
                                } else {
                                    if (!isHandled) {
                                        showConfirmation.value = false
                                    }
                                    uiState.isHandled = true
                                }
                            }
                            is GFUIState.Error -> {
                                // A state seen before is shown again only if its error carries
                                // message boxes; for example, a handled error with an empty box
                                // list leaves the screen unchanged, while an unhandled one is
                                // always passed to handleError.
                                if (uiState.isHandled) {
                                    if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                                uiState.isHandled = true
                            }
                            is GFUIState.Loading -> {
                                // Loading passes its own flag, so a Loading(false) state also
                                // clears what setVisible(true) showed.
                                setVisible(uiState.isLoading)
                                uiState.isHandled = true
                            }
                            else -> {}
                        }
                    }
                }
            }

            val successStateFlow = viewModel.successStateFlow
            val successLifecycleOwner = viewLifecycleOwner
            successLifecycleOwner.lifecycleScope.launch {
                successLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Same lifecycle-bound collection as above, but a successful result leads to
                    // the success screen instead of resetting the dialog flag.
                    successStateFlow.collect { uiState ->
                        when (uiState) {
                            is GFUIState.Success -> {
                                // The success data becomes the navigation argument for the success
                                // fragment.
                                val accountSuccessModel = uiState.data
                                val messageBoxes = uiState.messageBoxes
                                val isHandled = uiState.isHandled
                                setVisible(false)
                                if (messageBoxes != null) {
                                    // Navigation waits until message boxes that need an action are resolved
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        // Navigation waits until the user has acted on the
                                        // blocking boxes, and only happens if the state had not
                                        // been handled when it arrived.
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (!isHandled) {
                                                    safeNavigate(
                                                        TimeDepositAgreementsFragmentDirections.openTimeDepositSuccessFragment(
                                                            accountSuccessModel
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        uiState.isHandled = true
                                        return@collect
                                    }
                                    // Without blocking boxes, navigation is requested before the
                                    // boxes are shown.
                                    if (!isHandled) {
                                        safeNavigate(
                                            TimeDepositAgreementsFragmentDirections.openTimeDepositSuccessFragment(
                                                accountSuccessModel
                                            )
                                        )
                                    }
                                    showMessageBoxes(messageBoxes)
                                    uiState.isHandled = true
                                } else {
                                    // With no message boxes, only the first delivery of this state
                                    // navigates; later deliveries just keep it marked.
                                    if (!isHandled) {
                                        safeNavigate(
                                            TimeDepositAgreementsFragmentDirections.openTimeDepositSuccessFragment(
                                                accountSuccessModel
                                            )
                                        )
                                    }
                                    uiState.isHandled = true
                                }
                            }
                            is GFUIState.Error -> {
                                if (uiState.isHandled) {
                                    if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                                uiState.isHandled = true
                            }
                            is GFUIState.Loading -> {
                                setVisible(uiState.isLoading)
                                uiState.isHandled = true
                            }
                            else -> {}
                        }
                    }
                }
            }

            // The screen gets the view model directly, and its close button leads to the cancel
            // confirmation below.
            TimeDepositAgreementScreen(
                viewModel,
                onCloseClick = ::showCancelDialog,
            )
        }
    }

    /**
     * Builds a cancel confirmation box from localised text keys; only its confirming action
     * finishes the activity, and declining leaves the screen as it is.
     */
    fun showCancelDialog() {
        addMessageBox(
            buildCancelConfirmMessageBox(
                null,
                TextWrapper.Localise(localise("GF_TD_APPLICATION_CANCEL_MESSAGE_TEXT")),
                TextWrapper.Localise(localise("GF_GENERAL_YES")),
                TextWrapper.Localise(localise("GF_GENERAL_BUTTON_NO"))
            ) {
                finishActivity(this)
            }
        )
    }

    /**
     * After the base handling of a resolved required action, a back press is dispatched so the
     * screen is left the same way as by the back button.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        dispatchOnBackPressed()
    }
}
