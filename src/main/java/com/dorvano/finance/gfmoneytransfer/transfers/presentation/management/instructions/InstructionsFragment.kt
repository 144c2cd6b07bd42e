/*
 * Hosts the transfer-instructions Compose screen inside a fragment and connects its callbacks to
 * analytics events and navigation. Each user action first sends a tracking event and then
 * navigates, while screen-view tracking happens once the view exists.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionsFragment : Hilt_InstructionsFragment() {

    /**
     * Created lazily, scoped to this fragment, and passed straight to the screen, which reads its
     * state from it.
     */
    val viewModel: InstructionsViewModel by viewModels()

    /**
     * The returned lambda builds the screen with its handlers: a detail tap opens the detail page
     * keyed by the item's instruction number, and the order button opens currency selection.
     * Message boxes the screen raises go to showMessageBoxes.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        InstructionsScreen(
            viewModel = viewModel,
            onClickInstructionsDetail = { item, orderType ->
                send(TransferAnalyticTrackEvents.transferOrderDetailClicked(orderType))
                safeNavigate(
                    InstructionsFragmentDirections.actionInstructionsFragmentToInstructionDetailFragment(
                        orderNo = item.instructionNo
                    )
                )
            },
            onClickTransferOrderButton = {
                send(TransferAnalyticTrackEvents.newTransferOrderMenuButtonClicked())
                safeNavigate(
                    InstructionsFragmentDirections.actionInstructionsFragmentToTransferSelectCurrencyFragment(
                        "CUSTOM_TRANSFER",
                        "IB",
                        String.trueString
                    )
                )
            },
            onShowMessageBox = ::showMessageBoxes
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the list-viewed event fires again whenever the view is
        // rebuilt, not only on first open.
        send(TransferAnalyticScreenEvents.viewedTransferOrderList())
    }

    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        // A message-box action with this id counts as the same new-order event as the screen's
        // button, so both paths are tracked alike.
        if (messageBoxAction.actionId == "NEW_INSTRUCTION") {
            send(TransferAnalyticTrackEvents.newTransferOrderMenuButtonClicked())
        }
        // The base handling still runs for every action, after the analytics event.
        super.onActionSelected(dialog, messageBoxAction)
    }

    companion object
}
