/*
 * Shows the money-transfer success screen with Compose and sends each tapped button to a
 * destination chosen from the navigation arguments. It also logs analytics and reacts to two
 * view-model state streams. When the screen's view is created, it cancels some auto-refresh jobs,
 * shows a message box carried in the arguments, logs a screen event based on the flow type and
 * installs a back handler that acts like a button. `successState` and `receiptState` are collected
 * only while the view is resumed. A per-state `isHandled` flag stops a replayed state from
 * navigating or sharing twice. A receipt shared from `receiptState` is written as a PDF and handed
 * to the share flow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.pdfSuffix
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.flow.TransferFlowType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.common.presentation.success.SuccessScreen
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticPageType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TransferSuccessFragment : Hilt_TransferSuccessFragment() {

    /**
     * Only the action id `REGISTERED_RECEIVER_MERGE` is intercepted here: the dialog is dismissed
     * (if there is one) before the view model starts the merge. Every other action goes to the
     * base class unchanged.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        if (messageBoxAction.actionId == "REGISTERED_RECEIVER_MERGE") {
            dialog?.dismiss()
            viewModel.mergeRegisteredReceiver()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

    /**
     * Used to cancel refresh jobs by function code, both when the view is created and when the
     * instructions button is chosen.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Passed to `localise()` to resolve the file name of a shared receipt.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Supplies `data`, `buttons`, `isComeFromDecider` and `flowType`; these values decide what the
     * screen shows, where buttons lead and which analytics event is sent.
     */
    private val navArgs: TransferSuccessFragmentArgs by navArgs()
    private val viewModel: TransferSuccessViewModel by viewModels()

    /**
     * Each button is passed as an `Int` ordinal of `SuccessReturnButtonTypes`, which `navigate`
     * compares again. The receipt tap logs an event and opens its deep link straight away. A share
     * tap only asks the view model to load the receipt; the result arrives later through
     * `receiptState`.
     */
    override fun createComposeContent(state: Bundle?): @Composable () -> Unit = {
        val data = navArgs.data
        val buttons = navArgs.buttons.toList()

        SuccessScreen(
            data = data,
            buttonTypes = buttons,
            onSelectedTypeChanged = ::navigate,
            onReceiptClicked = {
                TransferAnalyticTrackEvents.receiptClicked().send()
                performDeepLink(it)
            },
            onShareReceiptClicked = {
                TransferAnalyticTrackEvents.receiptShareClicked().send()
                viewModel.loadReceipt(it)
            }, goToTransfersMenu = {
                safeNavigate(
                    TransferNavGraphDirections.actionGlobalTransferDetail("TRANSFER", null, it, false)
                )
            }
        )
    }

    /**
     * Maps a button ordinal to a destination. Because `buttonType` is compared with enum ordinals,
     * reordering `SuccessReturnButtonTypes` changes which branch a stored ordinal selects. An
     * ordinal that matches no branch does nothing.
     */
    private fun navigate(buttonType: Int) {
        // The restart root for the dashboard-bound branches depends on the entry path. For
        // example, with `isComeFromDecider = true`, `RETURN_MONEY_TRANSFER` passes
        // `R.id.successFragment` as `restartRoot`; otherwise it passes `R.id.dashboardFragment`.
        val destinationIdForNavigation: Int = if (navArgs.isComeFromDecider) {
            R.id.successFragment
        } else {
            R.id.dashboardFragment
        }
        when (buttonType) {
            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal -> {
                TransferAnalyticTrackEvents.successReturnMainDashboardClicked().send()
                // If `createIntent` returns null, no navigation starts, but the activity is still
                // finished on the next line.
                routerManager.createIntent(
                    Route.Dashboard()
                )?.let { it.navigate(requireContext()) }
                requireActivity().finish()
            }

            // Sends the same event and takes the same navigation as `GO_TO_TRANSFER_MENU` below.
            SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal -> {
                TransferAnalyticTrackEvents.successNewTransferClicked().send()
                safeNavigate(
                    TransferSuccessFragmentDirections.actionSuccessFragmentToDashboardFragment(),
                    restartRoot = destinationIdForNavigation, saveState = true
                )
            }

            // Opens the transfer dashboard in `SEARCH` mode; `RETURN_ALL_CONTACTS` below does the
            // same.
            SuccessReturnButtonTypes.RETURN_REGISTERED_RECEIVER.ordinal -> {
                TransferAnalyticTrackEvents.successReturnAllReceiversClicked().send()
                safeNavigate(
                    TransferSuccessFragmentDirections.actionSuccessFragmentToDashboardFragment(
                        screenType = TransferDashboardScreenType.SEARCH,
                    ),
                    restartRoot = destinationIdForNavigation, saveState = true
                )
            }

            // Stops the transfer-dashboard refresh before leaving for instructions. This branch
            // always uses `successFragment` as `restartRoot`, whatever `isComeFromDecider` holds.
            SuccessReturnButtonTypes.RETURN_INSTRUCTIONS.ordinal -> {
                autoRefreshManager.cancelRefresh(FunctionCodes.TRANSFER_DASHBOARD)
                safeNavigate(
                    TransferSuccessFragmentDirections.actionSuccessFragmentToInstructionsFragment(),
                    restartRoot = R.id.successFragment, saveState = true
                )
            }

            // Used by the system back callback registered in `onViewCreated`. It builds a
            // transfer-dashboard deep link marked `withBackPressed`; if `asUri` returns null, back
            // press does nothing.
            SuccessReturnButtonTypes.BACK_PRESS.ordinal -> {
                val deepLink = Deeplink.asUri(
                    FunctionCodes.TRANSFER_DASHBOARD,
                    null,
                    withBackPressed = true
                )
                deepLink?.let {
                    performDeepLink(it, NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE)
                }
            }

            SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal -> {
                TransferAnalyticTrackEvents.successNewTransferClicked().send()
                safeNavigate(
                    TransferSuccessFragmentDirections.actionSuccessFragmentToDashboardFragment(),
                    restartRoot = destinationIdForNavigation, saveState = true
                )
            }

            SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal -> {
                TransferAnalyticTrackEvents.successReturnAllReceiversClicked().send()
                safeNavigate(
                    TransferSuccessFragmentDirections.actionSuccessFragmentToDashboardFragment(
                        screenType = TransferDashboardScreenType.SEARCH,
                    ),
                    restartRoot = destinationIdForNavigation, saveState = true
                )
            }
        }
    }


    /**
     * The order of steps matters. Refresh jobs are cancelled and the argument message box is
     * queued first. The screen event reads `isInitialLoad` before `clearInitialLoad` resets it,
     * and only then do the collectors start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `ACCOUNT_DETAIL` refresh is cancelled only when the screen was reached through the
        // decider path.
        autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
        if (navArgs.isComeFromDecider) {
            autoRefreshManager.cancelRefresh(FunctionCodes.ACCOUNT_DETAIL)
        }
        val messageBox = navArgs.data.messageBox
        // Launched in the fragment's `lifecycleScope`, not the view's. When `mergeableData` is
        // true the box appears 1000 ms later; otherwise it appears on the coroutine's first run.
        if (messageBox != null) {
            lifecycleScope.launch {
                if (navArgs.data.mergeableData) {
                    delay(1000)
                }
                addMessageBox(messageBox)
            }
        }
        // `flowType` is matched against enum names exactly. An unknown or differently cased name
        // gives null, and then no screen event is sent.
        val transferFlowType = TransferFlowType.entries.firstOrNull { it.name == navArgs.flowType }
        if (transferFlowType != null) {
            // Several flow types share one event; each event carries `isInitialLoad` as a string
            // such as `"true"`.
            when (transferFlowType) {
                TransferFlowType.BETWEEN_ACCOUNTS_TRANSFER -> {
                    TransferAnalyticScreenEvents.viewedBetweenAccountsSuccess(
                        viewModel.isInitialLoad.toString()
                    ).send()
                }

                // Both IBAN-based custom transfers report the remittance page type `IBAN`.
                TransferFlowType.CUSTOM_TRANSFER_IBAN, TransferFlowType.CUSTOM_TRANSFER -> {
                    TransferAnalyticScreenEvents.viewedRemittanceSuccess(
                        TransferAnalyticPageType.IBAN,
                        viewModel.isInitialLoad.toString()
                    ).send()
                }

                // All four `KOLAS` variants (plain, phone, identity and email) report the same
                // remittance page type.
                TransferFlowType.CUSTOM_TRANSFER_KOLAS, TransferFlowType.CUSTOM_TRANSFER_KOLAS_PHONE, TransferFlowType.CUSTOM_TRANSFER_KOLAS_IDENTITY, TransferFlowType.CUSTOM_TRANSFER_KOLAS_EMAIL -> {
                    TransferAnalyticScreenEvents.viewedRemittanceSuccess(
                        TransferAnalyticPageType.KOLAS,
                        viewModel.isInitialLoad.toString()
                    ).send()
                }

                // These four flows all share the international-transfer success event.
                TransferFlowType.CUSTOM_TRANSFER_BETWEEN_GETIR_FINANCE, TransferFlowType.SWIFT_TRANSFER, TransferFlowType.SWIFT_IBAN_TRANSFER, TransferFlowType.SWIFT_CODE_TRANSFER -> {
                    TransferAnalyticScreenEvents.viewedInternationalTransferSuccess(
                        viewModel.isInitialLoad.toString()
                    ).send()
                }

                TransferFlowType.ORDER_CANCEL -> {
                    TransferAnalyticScreenEvents.viewedOrderCancelSuccess(
                        viewModel.isInitialLoad.toString()
                    ).send()
                }

                TransferFlowType.INSTRUCTION -> {
                    TransferAnalyticScreenEvents.viewedInstructionSuccess(
                        viewModel.isInitialLoad.toString()
                    ).send()
                }

                TransferFlowType.REGISTERED_RECEIVER_CHANGE_ACCOUNT_NICKNAME -> {
                    TransferAnalyticScreenEvents.viewedAccountNicknameEditSuccess(
                        viewModel.isInitialLoad.toString()
                    ).send()
                }

                TransferFlowType.REGISTERED_RECEIVER_CHANGE_RECEIVER_NICKNAME -> {
                    TransferAnalyticScreenEvents.viewedReceiverNicknameSuccess(
                        viewModel.isInitialLoad.toString()
                    ).send()
                }

                TransferFlowType.REGISTERED_RECEIVER_DELETE -> {
                    TransferAnalyticScreenEvents.viewedRegisteredReceiverDeleteSuccess(
                        viewModel.isInitialLoad.toString()
                    ).send()
                }
            }
        }
        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed. Back press goes through `navigate` like any button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigate(SuccessReturnButtonTypes.BACK_PRESS.ordinal)
        }
        // Must stay after the analytics block above, which reads `isInitialLoad` first.
        viewModel.clearInitialLoad()
        observer()
    }

    /**
     * Starts two collectors on the view lifecycle. `repeatOnLifecycle(RESUMED)` restarts
     * collection on each resume, so the latest state can be received again. The mutable
     * `isHandled` flag on each state is what keeps navigation or sharing from repeating.
     */
    private fun observer() {
        val successOwner = viewLifecycleOwner
        successOwner.lifecycleScope.launch {
            successOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.successState.collect { state ->
                    if (state is GFUIState.Success<*>) {
                        // `isHandled` is captured before it is set to true below, so the deferred
                        // callback still sees whether this state was new when it arrived.
                        val data = state.data
                        val messageBoxes = state.messageBoxes
                        val isHandled = state.isHandled
                        setVisible(false)
                        // If any box waits for an answer, navigation is deferred until the boxes
                        // are dealt with. `launchOnResume` then holds it until the view is resumed
                        // again.
                        if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                            // Navigation waits until the blocking message boxes are answered
                            showMessageBoxesThen(messageBoxes) {
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    if (!isHandled) {
                                        // Opens a new instance of this success screen with the new
                                        // data and just two buttons: return to dashboard and new
                                        // money transfer.
                                        safeNavigate(
                                            TransferSuccessFragmentDirections.actionSuccessFragmentToSuccessFragment(
                                                data = data,
                                                buttons = intArrayOf(
                                                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal,
                                                    SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                            // The state is marked handled at once, before the deferred callback
                            // runs, so a replay during the dialog cannot queue a second
                            // navigation.
                            state.isHandled = true
                            return@collect
                        }
                        // With no blocking box, navigation happens first and the non-blocking
                        // boxes are shown afterwards.
                        if (!isHandled) {
                            safeNavigate(
                                TransferSuccessFragmentDirections.actionSuccessFragmentToSuccessFragment(
                                    data = data,
                                    buttons = intArrayOf(
                                        SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal,
                                        SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal
                                    )
                                )
                            )
                        }
                        messageBoxes?.let { showMessageBoxes(it) }
                        state.isHandled = true
                    } else if (state is GFUIState.Error) {
                        // An error already handled is shown again only if it carries message
                        // boxes; a new error is always passed to `handleError`. Either way it ends
                        // up marked handled.
                        if (state.isHandled) {
                            if (!state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                        } else {
                            setVisible(false)
                            handleError(state.error)
                        }
                        state.isHandled = true
                    } else if (state is GFUIState.Loading) {
                        // `Loading` only toggles the progress indicator according to
                        // `showProgress`.
                        setVisible(state.showProgress)
                        state.isHandled = true
                    }
                }
            }
        }
        // This collector follows the same rules as the one above, but a successful state shares
        // the receipt instead of navigating.
        val receiptOwner = viewLifecycleOwner
        receiptOwner.lifecycleScope.launch {
            receiptOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.receiptState.collect { state ->
                    if (state is GFUIState.Success<*>) {
                        val data = state.data
                        val messageBoxes = state.messageBoxes
                        val isHandled = state.isHandled
                        setVisible(false)
                        // A blocking box delays sharing until it is answered and the view is
                        // resumed; a receipt that was already handled is never shared again.
                        if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                            showMessageBoxesThen(messageBoxes) {
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    if (!isHandled) {
                                        shareReceipt(data)
                                    }
                                }
                            }
                            state.isHandled = true
                            return@collect
                        }
                        if (!isHandled) {
                            shareReceipt(data)
                        }
                        messageBoxes?.let { showMessageBoxes(it) }
                        state.isHandled = true
                    } else if (state is GFUIState.Error) {
                        if (state.isHandled) {
                            if (!state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                        } else {
                            setVisible(false)
                            handleError(state.error)
                        }
                        state.isHandled = true
                    } else if (state is GFUIState.Loading) {
                        setVisible(state.showProgress)
                        state.isHandled = true
                    }
                }
            }
        }
    }

    /**
     * Decodes the state's string payload to bytes, wraps them as PDF content and saves and shares
     * them on the main thread. The file name is the localised `GF_ACC_RECEIPT_DOC_NAME` text plus
     * `pdfSuffix`. If the fragment has no activity when the coroutine runs, nothing is saved.
     */
    private fun shareReceipt(data: String) {
        val receipt = PdfContent.ByteArray(data.decode())
        lifecycleScope.launch(Dispatchers.Main) {
            activity?.let {
                it.saveAndShareFile(
                    "GF_ACC_RECEIPT_DOC_NAME".localise().asString(requireContext(), textManager) + String.pdfSuffix,
                    receipt.value
                )
            }
        }
    }

    companion object

}
