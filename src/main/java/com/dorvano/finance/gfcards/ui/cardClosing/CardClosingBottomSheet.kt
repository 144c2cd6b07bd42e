/*
 * Runs the card-closing flow in a bottom sheet. The Compose content reads the view model's
 * summary, reason-check and flag flows to decide which message box or dialog to show, while three
 * collectors feed the summary, close and reason-check states into the progress and message-box
 * handlers. A summary message box comes first, and its reasons action leads to the reason radio
 * list or straight to the confirmation sheet. A chosen reason is recorded as an information row
 * and checked by the view model, which either raises a warning box or opens the confirmation
 * sheet, whose approve button calls closeCard. The canClose, showError and showReasonDialog flags
 * are cleared as each step is taken, which removes that step's condition from the Compose content.
 */
package com.dorvano.finance.gfcards.ui.cardClosing

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingCheckClosingReasonModel
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingSummaryModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.RadioButtonListData
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.RadioButtonListDialog
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CardClosingBottomSheet : Hilt_CardClosingBottomSheet() {

    /**
     * Used only in ShowReasonsDialog, to turn the localised reason-row title into a plain string.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Scoped to this fragment by the viewModels delegate, so the flags and accumulated information
     * rows outlive configuration changes.
     */
    val viewModel by viewModels<CardClosingViewModel>()

    companion object {

        private const val KEY_CARD_TYPE = "key_card_type"
        private const val KEY_SHADOW_CARD_NUMBER = "key_shadow_card_number"

        // Both values may be null. They go into the arguments bundle rather than fields because
        // arguments are restored when the fragment is recreated.
        fun newInstance(cardType: String?, cardId: String?): CardClosingBottomSheet {
            return CardClosingBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(KEY_CARD_TYPE, cardType)
                    putString(KEY_SHADOW_CARD_NUMBER, cardId)
                }
            }
        }
    }

    /**
     * Recomposes whenever any of the five collected flows changes. For a successful summary, three
     * independent checks run: a message box with canClose set shows that box; showError set with
     * both reasons and rows shows the reason list; and no message box and no reasons with rows
     * present goes directly to the confirmation sheet.
     */
    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val canClose = viewModel.canClose.collectAsState()
        val showError = viewModel.showError.collectAsState()
        val showReasonDialog = viewModel.showReasonDialog.collectAsState()
        val summaryUiState = viewModel.summaryState.collectAsState().value
        val reasonUiState = viewModel.closingReasonState.collectAsState().value

        (summaryUiState as? GFUIState.Success<*>)?.data?.let { data ->
            data as CardClosingSummaryModel
            // canClose is cleared by the action handler below, so this box leaves the composition
            // once any of its actions is chosen.
            if (canClose.value && data.getirMoneyMessageBox != null) {
                ShowGetirMoneyMessagebox(
                    data.reasons,
                    data.summaryList,
                    data.getirMoneyMessageBox
                )
            }
            // showError is raised by the message-box action handler only when both lists exist,
            // and ShowReasonsDialog clears it on entry.
            if (showError.value && data.reasons != null && data.summaryList != null) {
                ShowReasonsDialog(data.reasons)
            }
            // Example: a summary with rows but no message box and no reasons skips both earlier
            // branches and opens the confirmation sheet with the summary rows and info text.
            if (data.getirMoneyMessageBox == null && data.reasons == null && data.summaryList != null) {
                showConfirmationSheet(data.summaryList, data.infoMessage)
            }
        }

        (reasonUiState as? GFUIState.Success<*>)?.data?.let { data ->
            data as CardClosingCheckClosingReasonModel
            // showReasonDialog is set by onReasonChecked when the check returns a box, and cleared
            // in onClosingActionSelected.
            data.messageBox?.let { messageBox ->
                if (showReasonDialog.value) ShowCheckClosingReasonMessageBox(messageBox)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time the view is created, including after recreation.
        CardAnalyticsScreenEvents.cardClosingStart().send()
        observers()
    }

    /**
     * Sends the success event once per call if any box in the list is of SUCCESS type, then lets
     * the base class display the boxes.
     */
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        messageBoxes.any { it.messageType == MessageBoxType.SUCCESS }.also { isSuccessMessage ->
            if (isSuccessMessage) {
                CardAnalyticsScreenEvents.cardClosingSuccess().send()
            }
        }
        super.showMessageBoxes(messageBoxes)
    }

    @Composable
    fun ShowCheckClosingReasonMessageBox(messageBox: MessageBox) {
        messageBoxMessageView(
            messageBox = messageBox,
            onAction = { action -> onClosingActionSelected(action) }
        )
    }

    /**
     * repeatOnLifecycle stops collecting when the view leaves RESUMED and restarts on resume, so
     * the current value of each flow is delivered again. The handlers use the state's handled flag
     * to avoid repeating work on that redelivery.
     */
    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.summaryState.collect {
                    handleUiState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.closeState.collect {
                    handleUiState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.closingReasonState.collect {
                    handleReasonUiState(it)
                }
            }
        }
    }

    /**
     * showReasonDialog is cleared first so the reason box drops out of the composition.
     * CLOSE_MY_CARD_ANYWAY opens the confirmation sheet with the rows gathered in the view model,
     * plus the summary's info text when the summary is still a success (otherwise null). Any other
     * action follows its deeplinks, and the performDeepLink override also dismisses this sheet.
     */
    private fun onClosingActionSelected(action: MessageBoxAction) {
        viewModel.setShowReasonDialog(false)
        when (action.actionId) {
            "CLOSE_MY_CARD_ANYWAY" -> {
                viewModel.informationRows.let { informationRows ->
                    viewModel.summaryState.value.let {
                        ((it as? GFUIState.Success<*>)?.data as? CardClosingSummaryModel).let { data ->
                            showConfirmationSheet(informationRows, data?.infoMessage)
                        }
                    }
                }
            }
            else -> {
                action.deeplink?.let { deeplinks ->
                    performDeepLink(deeplinks)
                }
            }
        }
    }

    @Composable
    fun ShowGetirMoneyMessagebox(
        reasonsList: List<KeyValueInfo>?,
        summaryListItems: List<InformationRowViewData>?,
        messageBox: MessageBox
    ) {
        messageBoxMessageView(
            messageBox = messageBox,
            onAction = { action ->
                onGetirMoneyMessageAction(reasonsList, summaryListItems, action)
            }
        )
    }

    /**
     * canClose is cleared up front so the summary box disappears whatever the action. An action
     * whose deeplink text contains the closing-reasons function code continues the flow. With
     * reasons and rows it raises showError for the reason list. With rows only it opens the
     * confirmation sheet. With no rows nothing further happens. Any other action dismisses the
     * whole sheet.
     */
    private fun onGetirMoneyMessageAction(
        reasonsList: List<KeyValueInfo>?,
        summaryListItems: List<InformationRowViewData>?,
        messageBoxAction: MessageBoxAction
    ) {
        viewModel.setCanClose(false)
        if (messageBoxAction.deeplink.toString()
                .contains(FunctionCodes.CARD_CLOSING_REASONS.code.toString())
        ) {
            if (reasonsList != null && summaryListItems != null) {
                viewModel.setShowError(value = true)
                viewModel.setCanClose(false)
            } else if (reasonsList == null && summaryListItems != null) {
                viewModel.summaryState.value.let {
                    ((it as? GFUIState.Success<*>)?.data as? CardClosingSummaryModel).let { summaryData ->
                        showConfirmationSheet(summaryListItems, summaryData?.infoMessage)
                    }
                }
                viewModel.setCanClose(false)
            }
        } else {
            dialog?.dismiss()
        }
    }

    @Composable
    fun ShowReasonsDialog(reasons: List<KeyValueInfo>) {
        // Captured by the callbacks below. Once a reason has been clicked, the back callback no
        // longer dismisses the host sheet.
        var informationRowChecked = false
        viewModel.setShowError(false)
        // Items are indexed by position and display each entry's value. The clicked entry's value
        // becomes a new information row, and its key is sent for checking.
        RadioButtonListDialog(
            context = requireContext(),
            title = stringLocalise(id = "GF_CARD_CARD_CLOSING_REASON"),
            titleTextStyle = typography.title.copy(color = GFComposeColor.titleText),
            list = reasons.mapIndexed { index, keyValueInfo ->
                RadioButtonListData(index, keyValueInfo.value, keyValueInfo)
            },
            backVisible = false,
            onBackClick = {
                if (!informationRowChecked) {
                    dialog?.dismiss()
                }
            },
            onClick = { keyValueInfo ->
                informationRowChecked = true
                val value = localise("GF_CARD_CARD_CLOSING_REASON_TITLE")
                viewModel.addInformationRow(
                    title = value.asString(requireContext(), textManager),
                    reason = keyValueInfo.value
                )
                viewModel.checkClosingReason(keyValueInfo.key)
            }
        ).show()
    }

    /**
     * Shared by the summary and close flows. On Success the progress is hidden and any message
     * boxes are shown. If one waits for an action, the boxes are shown with a completion handler
     * that does no further work, and the method returns early after marking the state handled. On
     * Error, a redelivered (already handled) error is shown again only if it carries a non-empty
     * list of message boxes. For example, after a resume, a handled error with no boxes shows
     * nothing. On Loading, progress visibility follows showProgress.
     */
    private fun handleUiState(uiState: GFUIState<*>) {
        when (uiState) {
            is GFUIState.Success -> {
                setVisible(false)
                uiState.messageBoxes?.let {
                    if (it.any { messageBox -> messageBox.isWaitForAction }) {
                        showMessageBoxesThen(it, onCompletionHandler = {
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                // No follow-up work for this state once the message boxes are answered
                            }
                        })
                        uiState.setHandled(true)
                        return
                    }
                    showMessageBoxes(it)
                }
                uiState.setHandled(true)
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
                uiState.setHandled(true)
            }
            is GFUIState.Loading -> {
                setVisible(uiState.showProgress)
                uiState.setHandled(true)
            }
            GFUIState.EMPTY -> Unit
        }
    }

    private fun handleReasonUiState(uiState: GFUIState<*>) {
        when (uiState) {
            is GFUIState.Success -> {
                val data = uiState.data
                // Read before setHandled below, so the deferred completion handler still knows
                // whether this was the first delivery.
                val isStateHandled = uiState.isHandled
                val messageBoxes = uiState.messageBoxes
                setVisible(false)
                messageBoxes?.let {
                    if (it.any { messageBox -> messageBox.isWaitForAction }) {
                        // When a box waits for an action, onReasonChecked is deferred until the
                        // user answers it and runs only if the state was new when it arrived.
                        showMessageBoxesThen(it, onCompletionHandler = {
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                if (!isStateHandled) {
                                    onReasonChecked(data as CardClosingCheckClosingReasonModel)
                                }
                            }
                        })
                        uiState.setHandled(true)
                        return
                    }
                    // With only non-blocking boxes, the reason result is applied before the boxes
                    // are shown. With no boxes at all, the run branch applies it alone.
                    if (!isStateHandled) {
                        onReasonChecked(data as CardClosingCheckClosingReasonModel)
                    }
                    showMessageBoxes(it)
                } ?: run {
                    if (!isStateHandled) {
                        onReasonChecked(data as CardClosingCheckClosingReasonModel)
                    }
                }
                uiState.setHandled(true)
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
                uiState.setHandled(true)
            }
            is GFUIState.Loading -> {
                setVisible(uiState.showProgress)
                uiState.setHandled(true)
            }
            GFUIState.EMPTY -> Unit
        }
    }

    private fun sendCloseCardTrackEvent() {
        CardAnalyticsTrackEvents.cardClosingConfirmClicked().send()
    }

    /**
     * A returned message box is only flagged here and shown by the Compose content. Without one,
     * the confirmation sheet opens with all rows gathered so far, including the chosen reason row.
     */
    private fun onReasonChecked(data: CardClosingCheckClosingReasonModel) {
        if (data.messageBox != null) {
            viewModel.setShowReasonDialog(true)
        } else {
            viewModel.informationRows.let { informationRows ->
                viewModel.summaryState.value.let {
                    ((it as? GFUIState.Success<*>)?.data as? CardClosingSummaryModel).let { summaryData ->
                        showConfirmationSheet(informationRows, summaryData?.infoMessage)
                    }
                }
            }
        }
    }

    /**
     * closingReasonKey defaults to null when omitted and is passed unchanged to closeCard.
     */
    fun showConfirmationSheet(
        informationRows: List<InformationRowViewData>?,
        infoMessage: String?,
        closingReasonKey: String? = null
    ) {
        // Set on approval so that the dialog's own dismissal does not also dismiss this sheet,
        // which keeps the sheet open to receive the close result.
        var approveButtonClicked = false
        ConfirmationSheetDialog(
            context = requireActivity(),
            toolbarTitle = localise(value = "GF_CARD_LS_APPROVE_QUESTION_TEXT"),
            informationRowList = informationRows.orEmpty(),
            onButtonClick = {
                sendCloseCardTrackEvent()
                approveButtonClicked = true
                viewModel.closeCard(closingReasonKey)
            },
            infoText = infoMessage,
            onCloseClick = {
                showExitConfirmMessageBox()
            },
            onDismiss = {
                if (!approveButtonClicked) {
                    dialog?.dismiss()
                }
            }
        ).show()
    }

    /**
     * Asks before leaving the flow. The dialog's message-box actions go to the base
     * onActionSelected together with the alert, and choosing exit navigates to the dashboard.
     */
    private fun showExitConfirmMessageBox() {
        showEndTransactionDialog(
            activity = requireActivity(),
            onMessageBoxAction = { alertDialog, action ->
                onActionSelected(alertDialog, action)
            },
            onExit = {
                navigateToDashboard()
            }
        )
    }

    private fun navigateToDashboard() {
        // createIntent can return null, in which case no navigation happens.
        routerManager.createIntent(Route.Dashboard())?.let {
            it.navigate(requireContext())
        }
    }

    /**
     * Dismisses this sheet before the base class navigates, so the sheet is not left open over the
     * destination.
     */
    override fun performDeepLink(deepLinks: List<Uri>, animation: NavAnimation) {
        dialog?.dismiss()
        super.performDeepLink(deepLinks, animation)
    }
}
