/*
 * Hosts the money transfer dashboard as a Compose screen and connects its callbacks to navigation
 * and analytics. The shared TransferDashboardViewModel holds the screen type and search input, and
 * these decide which analytics screen and click event apply before each navigation. Lifecycle work
 * happens in onViewCreated: UI state handlers are attached, a dashboard-viewed event is sent, and
 * a refresh is tied to the view lifecycle. Dialog button presses come back through
 * onActionSelected, which matches the action id and calls into the view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.handleUIState
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard.IbanClipboardManager
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreens
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticsTrxType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticsVerifiedInfoType
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferNavigation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TransferDashboardFragment : Hilt_TransferDashboardFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    @Inject
    lateinit var ibanClipboardManager: IbanClipboardManager

    private val viewModel: TransferDashboardViewModel by viewModels()

    companion object {}

    private fun observeUiStates() {
        handleUIState(viewModel.receiverContentState)
        handleUIState(viewModel.ocrState)
        handleUIState(viewModel.registeredReceiverInitDeleteState, onSuccess = {})
        handleUIState(viewModel.registeredReceiverExecuteDeleteState)
    }

    /**
     * The screen gets its receiver callbacks as function references: detail and delete-navigation
     * both go to openReceiverDetail, while update and delete-confirmation both go to
     * openReceiverTransfer.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        TransfersDashboardScreen(
            viewModel = viewModel,
            showMessageBoxes = ::showMessageBoxes,
            shouldShowRequestPermissionRationale = ::shouldShowRequestPermissionRationale,
            ibanClipboardManager = ibanClipboardManager,
            onReceiverClick = ::onTransactionItemClick,
            navigateToReceiverDetail = ::openReceiverDetail,
            navigateToUpdateReceiverTransfer = ::openReceiverTransfer,
            navigateToDeleteReceiverTransfer = ::openReceiverDetail,
            openDeleteConfirmation = ::openReceiverTransfer,
            navigateToSearch = ::openSearch,
            navigateToNewTransfer = ::openNewTransfer
        )
    }

    /**
     * The when is an expression over the enum, so adding a TransferDashboardScreenType value fails
     * to compile until it is mapped here.
     */
    private fun getCurrentAnalyticsScreen(): TransferAnalyticScreens {
        return when (viewModel.screenType.value) {
            TransferDashboardScreenType.DASHBOARD -> TransferAnalyticScreens.MT_DASHBOARD
            TransferDashboardScreenType.SEARCH -> TransferAnalyticScreens.MT_SEARCH
        }
    }

    /**
     * Sends the swipe-delete event, tagged with the current analytics screen, then opens the
     * registered receiver detail for the item's unionId.
     */
    private fun openReceiverDetail(data: GFRegisteredReceiverContentItemData) {
        TransferAnalyticTrackEvents
            .registeredReceiverSwipeDelete(getCurrentAnalyticsScreen())
            .send()
        safeNavigate(
            TransferNavGraphDirections.actionToRegisteredReceiverDetailFragment(transferUnionId = data.unionId)
        )
    }

    /**
     * Same destination and unionId argument as openReceiverDetail; only the analytics event
     * differs, here swipe-edit.
     */
    private fun openReceiverTransfer(data: GFRegisteredReceiverContentItemData) {
        TransferAnalyticTrackEvents
            .registeredReceiverSwipeEdit(getCurrentAnalyticsScreen())
            .send()
        safeNavigate(
            TransferNavGraphDirections.actionToRegisteredReceiverDetailFragment(transferUnionId = data.unionId)
        )
    }

    private fun openSearch() {
        safeNavigate(
            TransferDashboardFragmentDirections.toSearch()
        )
    }

    /**
     * The click event is sent before navigating, so it is recorded even if safeNavigate does not
     * move.
     */
    private fun openNewTransfer() {
        TransferAnalyticTrackEvents
            .successNewTransferClicked()
            .send()

        safeNavigate(
            TransferNavGraphDirections.toNewTransfer()
        )
    }

    /**
     * Picks one analytics event from the screen type and item, then navigates with the item in
     * every branch. For example, on SEARCH with input typed and a non-empty referenceId,
     * searchListReceiversClicked is sent with INSTANT.
     */
    private fun onTransactionItemClick(item: GFRegisteredReceiverContentItemData) {
        when (viewModel.screenType.value) {
            TransferDashboardScreenType.DASHBOARD -> {
                TransferAnalyticTrackEvents.dashboardReceiversClicked().send()
            }

            TransferDashboardScreenType.SEARCH -> {
                // Empty search input means the user picked from the list without typing, which
                // takes the typed-receivers event below.
                if (viewModel.searchInput.value.isNotEmpty()) {
                    if (item.referenceId.isNullOrEmpty().not()) {
                        TransferAnalyticTrackEvents
                            .searchListReceiversClicked(
                                trxType = TransferAnalyticsTrxType.INSTANT
                            ).send()
                    } else {
                        // Matches the item's inquiryValueType against each enum's inquiryValueType
                        // name, ignoring case; a null inquiryValueType or no match leaves
                        // verifiedInfoType null.
                        val trackVerifiedValue =
                            TransferAnalyticsVerifiedInfoType.entries.firstOrNull {
                                it.inquiryValueType.name.lowercase() == item.inquiryValueType
                                    ?.lowercase()
                            }

                        TransferAnalyticTrackEvents.verifiedSuggestedReceiversClicked(
                            transactionType = TransferAnalyticsTrxType.INSTANT,
                            verifiedInfoType = trackVerifiedValue
                        ).send()
                    }
                } else {
                    TransferAnalyticTrackEvents
                        .searchListTypedReceiversClicked(
                            trxType = TransferAnalyticsTrxType.INSTANT
                        ).send()
                }
            }
        }

        // Runs after the analytics branch for both screen types, so the item is always handed to
        // TransferNavigation.
        TransferNavigation.navigate(
            fragment = this,
            data = item
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State handlers are attached on each view creation, because the view and its lifecycle
        // are rebuilt after the fragment returns from the back stack.
        observeUiStates()

        TransferAnalyticScreenEvents
            .viewedDashboard()
            .send()

        // Uses the view lifecycle scope, so the refresh job is cancelled when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.refresh()
        }
    }

    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        // Action ids are matched as exact strings; any id not listed falls through to the base
        // class handler.
        when (messageBoxAction.actionId) {
            "REGISTERED_RECEIVER_EXECUTE_DELETE" -> {
                // Each handled branch dismisses the dialog before changing view model state; a
                // null dialog is skipped.
                dialog?.dismiss()
                viewModel.deleteRegisteredReceiver()
            }

            "SEARCH_FOCUS" -> {
                dialog?.dismiss()
                // Switching to search also marks the view model as submitting.
                viewModel.setScreenType(value = TransferDashboardScreenType.SEARCH)
                viewModel.setSubmitting(value = true)
            }

            "RETURN_DASHBOARD" -> {
                dialog?.dismiss()
                // Returning to the dashboard only clears the search input here; the screen type is
                // not set in this branch.
                viewModel.setSearchInput(value = String.empty())
            }

            else -> {
                super.onActionSelected(dialog, messageBoxAction)
            }
        }
    }
}
