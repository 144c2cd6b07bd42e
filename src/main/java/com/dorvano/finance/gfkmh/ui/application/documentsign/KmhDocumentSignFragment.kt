/*
 * Hosts the document-signing step of a Compose flow. It draws KmhDocumentSignScreen, opens an
 * account confirmation dialog whenever the view model publishes confirmation data, and reacts to
 * two view-model state flows. The check-confirm flow lets the dialog open again after a successful
 * check. The success flow navigates to the success page with the returned model. Both flows are
 * collected only while the view is resumed, and each state's isHandled flag is set once it is
 * processed, so a state delivered again does not repeat its navigation or dialog reset.
 */
package com.dorvano.finance.gfkmh.ui.application.documentsign

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import com.dorvano.finance.gfkmh.ui.components.cancelConfirmMessageBox
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhDocumentSignFragment : Hilt_KmhDocumentSignFragment() {
    val viewModel: KmhDocumentSignViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val confirmDialogShown = remember { mutableStateOf(false) }
        val confirmationDataState = viewModel.confirmationData.collectAsState()
        confirmationDataState.value?.let {
            if (!confirmDialogShown.value) {
                // The analytics event is sent only when the dialog is actually opened, not on
                // every recomposition that sees the data.
                send(KmhAnalyticScreenEvents.confirmDrawerScreen("application"))
                confirmDialogShown.value = true
                GFAccountConfirmationDialog(
                    context = requireContext(),
                    data = it,
                    { dialog, _ ->
                        dialog.dismiss()
                        // The dialog's button callback dismisses the dialog and then asks the view
                        // model to reset its state.
                        viewModel.resetState()
                    }
                ).show()
            }
        }
        with(viewLifecycleOwner) {
            // repeatOnLifecycle starts collecting each time the view reaches RESUMED and cancels
            // the collection when it drops below that.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.checkConfirmState.collect { state ->
                        when (state) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                val isHandled = state.isHandled
                                val messageBoxes = state.messageBoxes
                                // Any Success hides the progress indicator before message boxes or
                                // the dialog re-arm are handled.
                                setVisible(false)
                                if (messageBoxes != null) {
                                    // If any box waits for user action, the re-arm is deferred
                                    // until the boxes are done and the fragment is resumed again.
                                    // Otherwise the dialog is re-armed at once and the boxes are
                                    // shown without waiting.
                                    if (messageBoxes.any { it.isWaitForAction })
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // isHandled was read before the flag is set below,
                                                // so this deferred callback still uses the value the
                                                // state had when it arrived.
                                                if (!isHandled)
                                                    confirmDialogShown.value = false
                                            }
                                        }
                                    else {
                                        if (!isHandled)
                                            confirmDialogShown.value = false
                                        showMessageBoxes(messageBoxes)
                                    }
                                    state.isHandled = true
                                } else {
                                    // With no message boxes, only a state that has not been
                                    // handled yet re-arms the dialog.
                                    if (!isHandled)
                                        confirmDialogShown.value = false
                                    state.isHandled = true
                                }
                            }

                            is GFUIState.Loading -> {
                                // Loading only toggles the progress indicator as the state asks;
                                // it never touches the dialog or navigation.
                                setVisible(state.showProgress)
                                state.isHandled = true
                            }

                            is GFUIState.Error -> {
                                // An error that was already handled is shown again only if it
                                // carries message boxes. For example, a re-delivered error with an
                                // empty or null box list is ignored, while an unhandled one always
                                // reaches handleError.
                                if (state.isHandled) {
                                    if (state.error.messageBoxes?.isNotEmpty() == true) {
                                        setVisible(false)
                                        handleError(state.error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                                state.isHandled = true
                            }
                        }
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.successState.collect { state ->
                        when (state) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                // Read before isHandled is set, so the deferred navigation below
                                // still has the model and the original handled flag.
                                val successModel = state.data
                                val isHandled = state.isHandled
                                val messageBoxes = state.messageBoxes
                                setVisible(false)
                                if (messageBoxes != null) {
                                    if (messageBoxes.any { it.isWaitForAction })
                                        // Navigation to the success page waits until the boxes
                                        // that need action are resolved and the fragment is back
                                        // in RESUMED.
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (!isHandled)
                                                    safeNavigate(
                                                        KmhDocumentSignFragmentDirections.actionToSuccessPage(
                                                            successModel
                                                        )
                                                    )
                                            }
                                        }
                                    else {
                                        // When no box waits for action, navigation is issued first
                                        // and the boxes are shown afterwards.
                                        if (!isHandled)
                                            safeNavigate(
                                                KmhDocumentSignFragmentDirections.actionToSuccessPage(
                                                    successModel
                                                )
                                            )
                                        showMessageBoxes(messageBoxes)
                                    }
                                    state.isHandled = true
                                } else {
                                    if (!isHandled)
                                        // A success without message boxes navigates directly, and
                                        // only once, because the flag is set immediately after.
                                        safeNavigate(KmhDocumentSignFragmentDirections.actionToSuccessPage(successModel))
                                    state.isHandled = true
                                }
                            }

                            is GFUIState.Loading -> {
                                setVisible(state.showProgress)
                                state.isHandled = true
                            }

                            is GFUIState.Error -> {
                                // This follows the same error rule as the check-confirm flow: a
                                // repeated error is surfaced again only when it has message boxes.
                                if (state.isHandled) {
                                    if (state.error.messageBoxes?.isNotEmpty() == true) {
                                        setVisible(false)
                                        handleError(state.error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                                state.isHandled = true
                            }
                        }
                    }

                }
            }
        }
        KmhDocumentSignScreen(
            viewModel = viewModel,
            onBackClick = this::safeNavigateUp,
            onCloseClick = ::showCancelDialog
        )
    }

    /**
     * After the base class finishes resolving a required action, this screen is left by navigating
     * up.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        safeNavigateUp()
    }

    /**
     * Queues a localised yes/no message box. Only the positive answer has a handler, and it closes
     * the host activity.
     */
    private fun showCancelDialog() {
        addMessageBox(
            messageBox = cancelConfirmMessageBox(
                null,
                message = localise("GF_KMH_APPLICATION_CANCEL_MESSAGE_TEXT"),
                positiveButtonText = localise("GF_GENERAL_YES"),
                negativeButtonText = localise("GF_GENERAL_BUTTON_NO"),
                positiveHandler = this::finishActivity
            )
        )
    }

    /**
     * Finishing the activity leaves the whole flow rather than just popping this fragment.
     */
    private fun finishActivity() {
        requireActivity().finish()
    }

    companion object
}
