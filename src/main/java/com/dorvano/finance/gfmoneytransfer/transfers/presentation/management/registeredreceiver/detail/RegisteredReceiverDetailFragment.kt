/*
 * Hosts the registered receiver detail screen in Compose and turns the screen's change and
 * change-account callbacks into navigation actions. A message box action with the delete id
 * dismisses its dialog and asks the view model to run the delete. Two collectors, active only
 * while the view is resumed, follow the view model's init-delete and execute-delete states and
 * drive the progress indicator, message boxes, errors and the post-delete step. Each state's
 * isHandled flag is set once it has been processed, so a state delivered again on a later resume
 * does not repeat that work.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.RegisteredReceiverChangeAccountType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.RegisteredReceiverChangeType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisteredReceiverDetailFragment : Hilt_RegisteredReceiverDetailFragment() {

    companion object

    /**
     * Scoped to this fragment through viewModels(), so both collectors and the delete action share
     * one instance.
     */
    val viewModel by viewModels<RegisteredReceiverDetailViewModel>()

    /**
     * Injected by Hilt and used only in handleDeleteSuccess, to cancel the dashboard
     * auto-refreshes after a non-union delete.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) {
        // The returned lambda is the composable body; the change type is passed on by its enum
        // name, and unionItem is turned into a non-null Boolean with orFalse before navigating.
        return {
            RegisteredReceiverDetailScreen(
                viewModel,
                onChangeScreenCallback = { changeType: RegisteredReceiverChangeType, idNo: String?, id: String?, unionItem: Boolean? ->
                    safeNavigate(
                        RegisteredReceiverDetailFragmentDirections.actionToRegisteredReceiverChangeFragment(
                            changeType = changeType.name,
                            idNo = idNo,
                            id = id,
                            unionItem = unionItem.orFalse()
                        )
                    )
                },
                onChangeAccountCallback = { changeAccountType: RegisteredReceiverChangeAccountType ->
                    safeNavigate(
                        RegisteredReceiverDetailFragmentDirections.actionToRegisteredReceiverChangeAccount(
                            changeAccountType = changeAccountType.name
                        )
                    )
                },
                showMessageBox = ::showMessageBoxes
            )
        }
    }

    /**
     * The collectors use viewLifecycleOwner, so they must be started here, after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        send(TransferAnalyticScreenEvents.viewedRegisteredReceiverDetail())
        observeUiState()
    }

    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        // Only the delete confirmation is handled here; every other action id goes to the base
        // handling. The dialog is dismissed before executeDelete, so it is already gone when the
        // resulting Loading state arrives.
        if (messageBoxAction.actionId == "REGISTERED_RECEIVER_EXECUTE_DELETE") {
            dialog?.dismiss()
            viewModel.executeDelete()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on return. A flow that
            // keeps its latest value would then deliver that value again, which is what the
            // isHandled checks guard against.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.initDeleteStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success<*> -> {
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // When a box waits for a user action, the follow-up block launched
                                // on resume is empty, so this flow only shows the boxes. isHandled
                                // is set before return@collect, because the return skips the
                                // assignment further down.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    uiState.isHandled = true
                                    return@collect
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // If the error was already handled, it is shown again only when it
                            // carries a non-empty message box list. For example, a repeated error
                            // with null or empty boxes changes nothing, while an unhandled error
                            // always hides progress and goes to handleError.
                            if (uiState.isHandled) {
                                uiState.error.messageBoxes?.let {
                                    if (it.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Progress visibility follows showProgress, so a Loading state can
                            // also hide the indicator.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
        // This second collector runs alongside the first and follows only the result of
        // executeDelete.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.executeDeleteStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success<*> -> {
                            val itemModel = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            // The flag is read before it is set to true below, so
                            // handleDeleteSuccess can tell a first delivery (false, the success
                            // step runs) from a repeated one (true, it is skipped).
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // The success step waits until the user acts on the box and
                                    // then runs only once the view is resumed, so navigation does
                                    // not happen while the fragment is paused.
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            handleDeleteSuccess(
                                                itemModel,
                                                isHandled
                                            )
                                        }
                                    }
                                    uiState.isHandled = true
                                    return@collect
                                } else {
                                    // With no waiting box, the success step runs first and the
                                    // boxes are shown after it.
                                    handleDeleteSuccess(
                                        itemModel,
                                        isHandled
                                    )
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                handleDeleteSuccess(itemModel, isHandled)
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Error -> {
                            if (uiState.isHandled) {
                                uiState.error.messageBoxes?.let {
                                    if (it.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a state that was already handled, so one delete leads to at most one
     * navigation or reload.
     */
    private fun handleDeleteSuccess(itemModel: SuccessModel, isHandled: Boolean) {
        if (!isHandled) {
            // When unionIdGiven is set, the flow leaves for the success screen. Otherwise it stays
            // here: it tracks the deletion, cancels both transfer dashboard refreshes and reloads
            // the detail list.
            if (viewModel.unionIdGiven) {
                // The return buttons are passed as enum ordinals, so reordering
                // SuccessReturnButtonTypes changes which buttons the success screen receives.
                safeNavigate(
                    RegisteredReceiverDetailFragmentDirections.actionRegisteredReceiverDetailFragmentToSuccessFragment(
                        model = itemModel,
                        buttonTypes = intArrayOf(
                            SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                            SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                        ),
                        flowId = "REGISTERED_RECEIVER_DELETE"
                    )
                )
            } else {
                send(TransferAnalyticTrackEvents.registeredReceiverAccountDeleted())
                autoRefreshManager.cancelRefresh(FunctionCodes.TRANSFER_DASHBOARD)
                autoRefreshManager.cancelRefresh(FunctionCodes.TRANSFER_DASHBOARD_EDIT)
                // The list is reloaded on this same screen, so the user sees the remaining
                // receiver data after the deletion.
                viewModel.loadListDetail()
            }
        }
    }

}
