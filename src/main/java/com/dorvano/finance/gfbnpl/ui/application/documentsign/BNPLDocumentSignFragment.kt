/*
 * Hosts the document-signing step of a BNPL application as Compose content and reacts to two
 * view-model state streams. States from checkConfirmState open a confirmation dialog whose
 * positive button calls executeSigning, and states from successState pass any payment SDK model to
 * the shared BNPL view model and navigate to the success screen. Both collectors run only while
 * the view is resumed, and each marks the state object as handled so that a state delivered again
 * does not repeat the dialog or the navigation. Message boxes flagged isWaitForAction are shown
 * before that dialog or navigation runs.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign

import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBox
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.core.BNPLFragmentUiStateHandler
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.ui.components.createBNPLCancelMessageBox
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BNPLDocumentSignFragment : Hilt_BNPLDocumentSignFragment(), BNPLFragmentUiStateHandler {
    /**
     * Used only on the close path, to cancel the dashboard auto-refresh before the activity
     * finishes.
     */
    @Inject
    internal lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Scoped to this fragment; it is passed to the screen as its uiState and also supplies both
     * state flows collected below.
     */
    val viewModel: BNPLDocumentSignViewModel by viewModels()

    /**
     * flowType is null when bnplViewModel is null; closing adds a cancel message box whose lambda
     * decides what finishing the flow involves.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        BNPLDocumentSignScreen(
            uiState = viewModel,
            flowType = bnplViewModel?.flowType,
            onBackPressed = this::safeNavigateUp,
            onCloseClick = {
                addMessageBox(
                    createBNPLCancelMessageBox(bnplViewModel) {
                        // Only the Domain flow cancels the dashboard refresh; any other flow type,
                        // or a null bnplViewModel, goes straight to finishing the activity.
                        if (bnplViewModel?.flowType == BNPLFlowType.Domain) {
                            autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                        }
                        activity?.finish()
                    }
                )
            }
        )
    }

    /**
     * After the handler's own processing, this screen is always left by navigating up.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        safeNavigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed even if
        // the fragment instance survives.
        observeUiState()
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collect block is cancelled when the view leaves RESUMED and started again on
            // return, so a flow that replays its latest state can deliver the same object twice;
            // the handled flag guards against repeating work.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.checkConfirmState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            // Loading only toggles visibility with showProgress, so it is marked
                            // handled at once.
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            // An error already handled is shown again only if it carries message
                            // boxes; an error with an empty or null list is skipped on redelivery.
                            if (state.handled) {
                                if (state.error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                                return@collect
                            }
                            setVisible(false)
                            handleError(state.error)
                            state.handled = true
                        }

                        is GFUIState.Success -> {
                            // handled is copied here, before state.handled is set to true further
                            // down, so the deferred block below still sees the value the state had
                            // on arrival.
                            val (dataModel, messageBoxes, handled) = state
                            setVisible(false)

                            // Messages waiting for a user action are shown first; the result is handled afterwards
                            if (!messageBoxes.isNullOrEmpty() && messageBoxes.any { it.isWaitForAction }) {
                                // The confirmation dialog waits until these boxes are dealt with,
                                // and its launch goes through launchOnResume on the view's
                                // lifecycle scope.
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!handled) {
                                            context?.let { context ->
                                                BNPLAnalyticScreenEvents.confirmationScreen(
                                                    "application",
                                                    bnplViewModel?.analyticsSource
                                                ).send()
                                                GFAccountConfirmationDialog(context, dataModel, { dialog, _ ->
                                                    dialog.dismiss()
                                                    // Dismissing first, then starting the signing, whose
                                                    // outcome is delivered through successState.
                                                    viewModel.executeSigning()
                                                }).show()
                                            }
                                        }
                                    }
                                }
                                // Setting handled now does not stop the deferred block, since it
                                // tests the copied value; for a first delivery (handled false) the
                                // dialog still opens after the boxes.
                                state.handled = true
                                return@collect
                            }

                            // With no box waiting for an action, the dialog opens immediately and
                            // any message boxes are shown right after it.
                            if (!handled) {
                                context?.let { context ->
                                    BNPLAnalyticScreenEvents.confirmationScreen(
                                        "application",
                                        bnplViewModel?.analyticsSource
                                    ).send()
                                    GFAccountConfirmationDialog(context, dataModel, { gfAccountConfirmationDialog, _ ->
                                        gfAccountConfirmationDialog.dismiss()
                                        viewModel.executeSigning()
                                    }).show()
                                }
                            }
                            messageBoxes?.also { showMessageBoxes(it) }
                            state.handled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Same handling pattern as checkConfirmState, applied to the result of
                // executeSigning.
                viewModel.successState.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            // Same redelivery rule as for confirm errors: re-show only when
                            // message boxes are present.
                            if (state.handled) {
                                if (state.error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                                return@collect
                            }

                            setVisible(false)
                            handleError(state.error)
                            state.handled = true
                        }

                        is GFUIState.Success<*> -> {
                            // As above, handled is captured before it is overwritten, which lets
                            // the deferred navigation run on a first delivery.
                            val (dataModel, messageBoxes, handled) = state
                            setVisible(false)

                            if (!messageBoxes.isNullOrEmpty() && messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!handled) {
                                            // The SDK model is optional; when it is null,
                                            // navigation to the success screen still happens.
                                            dataModel.paymentSdkModel?.let {
                                                bnplViewModel?.onSdkModelReceived(it)
                                            }
                                            safeNavigate(BNPLDocumentSignFragmentDirections.actionDocumentSignToSuccess(dataModel))
                                        }
                                    }
                                }
                                state.handled = true
                                return@collect
                            }

                            // Without waiting boxes, navigation happens first and remaining
                            // message boxes are shown afterwards.
                            if (!handled) {
                                dataModel.paymentSdkModel?.let {
                                    bnplViewModel?.onSdkModelReceived(it)
                                }
                                safeNavigate(BNPLDocumentSignFragmentDirections.actionDocumentSignToSuccess(dataModel))
                            }
                            messageBoxes?.also { showMessageBoxes(it) }
                            // Marks the success consumed so a replay on the next resume neither
                            // re-navigates nor resends the SDK model.
                            state.handled = true
                        }
                    }
                }
            }
        }
    }

    companion object {}

    // The BNPL handler and the base fragment both implement these, so the BNPL handling is picked
    // explicitly.
    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) =
        super<BNPLFragmentUiStateHandler>.onActionSelected(dialog, action)

    override fun showMessageBoxes(messageBoxes: List<MessageBox>) =
        super<BNPLFragmentUiStateHandler>.showMessageBoxes(messageBoxes)

    override fun onStart2() = super<BNPLFragmentUiStateHandler>.onStart2()
}
