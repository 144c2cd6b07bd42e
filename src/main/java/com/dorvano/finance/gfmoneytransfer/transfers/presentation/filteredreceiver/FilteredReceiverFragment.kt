/*
 * Hosts a Compose screen of receivers filtered by a search query and reacts to what the user
 * picks. A receiver click sends one analytics event, chosen from the query and the item's
 * referenceId, and then navigates. Two view model flows are collected while the view is RESUMED: a
 * search result that ends in handleVerifyFlowSuccess and an image URI state that ends in
 * performDeepLink. Each state's isHandled flag keeps that success work from running again when the
 * same state is delivered twice. A RETURN_DASHBOARD dialog action resets the query to an empty
 * string.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard.IbanClipboardManager
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticsTrxType
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilteredReceiverFragment : Hilt_FilteredReceiverFragment() {
    companion object {}

    @Inject
    lateinit var ibanClipboardManager: IbanClipboardManager
    /**
     * viewModels() ties the view model to this fragment and creates it lazily on first access.
     */
    val viewModel: FilteredReceiverViewModel by viewModels()

    /**
     * Method references let the screen ask for permission rationale and show message boxes through
     * this fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        filteredReceiverScreen(
            viewModel = viewModel,
            ibanClipboardManager = ibanClipboardManager,
            shouldShowRequestPermissionRationale = ::shouldShowRequestPermissionRationale,
            onReceiverClicked = { onReceiverClicked(it) },
            showMessageBoxes = ::showMessageBoxes
        )
    }

    private fun onReceiverClicked(item: GFRegisteredReceiverContentItemData) {

        // The transaction type is ORDER when the view model reports entry from the decider,
        // otherwise INSTANT.
        val type =
            if (viewModel.isComeFromDecider)
                TransferAnalyticsTrxType.ORDER
            else
                TransferAnalyticsTrxType.INSTANT

        // With a non-empty query, a null or empty referenceId picks the suggested event and any
        // other value picks the typed event; an empty query picks the list event. For example,
        // query "ab" with a null referenceId sends searchSuggestedReceiverClicked.
        if (viewModel.getQuery().value.isNotEmpty()) {
            if (item.referenceId.isNullOrEmpty())
                TransferAnalyticTrackEvents.searchSuggestedReceiverClicked(type).send()
            else
                TransferAnalyticTrackEvents.searchListTypedReceiversClicked(type).send()
        } else {
            TransferAnalyticTrackEvents.searchListReceiversClicked(type).send()
        }

        // Navigation runs after the analytics event, whichever event was sent.
        TransferNavigation.navigateByProcess(
            fragment = this@FilteredReceiverFragment,
            receiver = item,
            isFromDecider = viewModel.isComeFromDecider
        )

    }

    /**
     * Reads viewLifecycleOwner, so it must run only while a view exists; onViewCreated is where it
     * is called.
     */
    private fun observer() {

        // Both flows are collected only while the view lifecycle is at least RESUMED
        val searchResult = viewModel.searchResult
        val searchResultOwner = viewLifecycleOwner
        searchResultOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting below RESUMED and starts again on each resume, so
            // a flow that replays its latest state delivers it again; the isHandled checks below
            // keep that from repeating work.
            searchResultOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                searchResult.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            // An error is handled when it is new, or again when it carries message
                            // boxes, so those boxes reappear after each re-collection.
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // The flag is copied before it is set to true below, so the deferred
                            // callback still acts on the value seen at delivery.
                            val isHandled = state.isHandled
                            val data = state.data
                            setVisible(false)
                            if (messageBoxes != null) {
                                // Message boxes waiting for an action defer the result until they are closed
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // If any box waits for an action, success handling is deferred
                                    // until the boxes close and then runs in launchOnResume. The
                                    // flag is set at once so a redelivery does not show the boxes
                                    // twice.
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) viewModel.handleVerifyFlowSuccess(
                                                data,
                                                isFromDecider = viewModel.isComeFromDecider
                                            )
                                        }
                                    }
                                    state.isHandled = true
                                } else {
                                    // If no box waits for an action, the success is handled before
                                    // the boxes are shown.
                                    if (!isHandled) viewModel.handleVerifyFlowSuccess(
                                        data,
                                        isFromDecider = viewModel.isComeFromDecider
                                    )
                                    showMessageBoxes(messageBoxes)
                                    state.isHandled = true
                                }
                            } else {
                                if (!isHandled) viewModel.handleVerifyFlowSuccess(
                                    data,
                                    isFromDecider = viewModel.isComeFromDecider
                                )
                                state.isHandled = true
                            }
                        }
                    }
                }
            }
        }

        // Uses the same state handling as the search result, but a success leads to
        // performDeepLink instead.
        val imageUrisState = viewModel.imageUrisState
        val imageUrisOwner = viewLifecycleOwner
        imageUrisOwner.lifecycleScope.launch {
            imageUrisOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                imageUrisState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            val data = state.data
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled)
                                                // Null data skips the deep link, but the state is
                                                // still marked handled.
                                                data?.let { performDeepLink(it) }
                                        }
                                    }
                                    state.isHandled = true
                                } else {
                                    if (!isHandled)
                                        data?.let { performDeepLink(it) }
                                    showMessageBoxes(messageBoxes)
                                    state.isHandled = true
                                }
                            } else {
                                if (!isHandled)
                                    data?.let { performDeepLink(it) }
                                state.isHandled = true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collectors start only after super returns, so the view lifecycle is available to
        // them.
        super.onViewCreated(view, savedInstanceState)
        observer()
    }

    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        // The dialog is dismissed before the action is routed, whichever branch runs.
        dialog?.dismiss()
        // RETURN_DASHBOARD clears the query with an empty string and skips the base handling; any
        // other action id goes to super.
        if (messageBoxAction.actionId == "RETURN_DASHBOARD") {
            viewModel.handleQuery(String.emptyString())
        } else super.onActionSelected(dialog, messageBoxAction)
    }
}
