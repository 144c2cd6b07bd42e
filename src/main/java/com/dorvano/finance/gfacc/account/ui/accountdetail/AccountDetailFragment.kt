/*
 * Hosts the Compose account detail screen backed by AccountDetailViewModel and turns the screen's
 * click types into navigation, analytics events, sharing, dialing or view model calls.
 * onViewCreated registers the observers on the view model's states first, sends the screen
 * analytics event and then launches a refresh, so the refreshed states reach collectors that are
 * already active. Message boxes from the interest detail state go through the showMessageBoxes
 * override. The threeDotDialog field keeps the most recent menu dialog so a second tap cannot open
 * another one while it is showing.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailClickType
import com.dorvano.finance.gfacc.account.ui.accountdashboard.AccountDashboardFragmentDirections
import com.dorvano.finance.gfacc.account.ui.accountdetail.screen.AccountDetailScreen
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.isRetryAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.extensions.shareText
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfbase.state.handleUIStateGrantAccess
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotDialog
import com.dorvano.finance.gfcore.extensions.dialPhone
import com.dorvano.finance.gfcore.extensions.launchAndCollectIn
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.extensions.safeLaunch
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects textManager and autoRefreshManager as fields, so they are only usable after
 * injection, before onViewCreated runs.
 */
@AndroidEntryPoint
class AccountDetailFragment : Hilt_AccountDetailFragment() {
    val viewModel: AccountDetailViewModel by viewModels()

    @Inject
    lateinit var textManager: GFTextManager

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Null until threeDotMenuState first emits; after that it keeps the last dialog built, even
     * once that dialog is dismissed.
     */
    var threeDotDialog: AccountThreeDotDialog? = null

    /**
     * The returned lambda renders the screen, and every click type the screen emits goes through
     * handleClickEvents.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) {
        return {
            AccountDetailScreen(viewModel = viewModel) { clickType: AccountDetailClickType ->
                handleClickEvents(clickType)
            }
        }
    }

    private fun observers() {
        accountDetailObservers()
        accountTransactionsObservers()

        // Each emission of the menu state creates and shows a new dialog and replaces the stored
        // reference.
        handleUIState(viewModel.threeDotMenuState) { threeDotViewData ->
            threeDotDialog = AccountThreeDotDialog(requireContext(), threeDotViewData).also { it.show() }
        }
    }

    fun accountDetailObservers() {
        handleUIState(viewModel.detailState)
        // A granted state does nothing here; a denied one opens the locked-account screen with the
        // interest detail, then shows any message boxes through the override below.
        handleUIStateGrantAccess(viewModel.interestDetailState) { interestDetail, messageBoxes, isGrantedAccess ->
            if (!isGrantedAccess) {
                safeNavigate(
                    AccountDashboardFragmentDirections.accountLocked(interestDetail),
                )
                messageBoxes?.let { showMessageBoxes(it) }
            }
        }
        handleUIState(viewModel.interestEarnedState) { _, _ -> }
    }

    fun accountTransactionsObservers() {
        handleUIState(viewModel.transactionListState)
        handleUIState(viewModel.paginatedTransactions)
        handleUIState(viewModel.refreshState)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed, and
        // each emitted query starts a transaction search.
        viewModel.debouncedSearchQuery.launchAndCollectIn(viewLifecycleOwner) { query ->
            viewModel.searchTransactions(query)
        }
    }

    fun handleClickEvents(clickType: AccountDetailClickType) {
        when (clickType) {
            is AccountDetailClickType.OnButtonClick -> performDeepLink(clickType.deeplink)
            is AccountDetailClickType.SendTrackEvent -> {
                clickType.event.send()
                clickType.deeplink?.let { performDeepLink(it) }
            }
            is AccountDetailClickType.SendScreenEvent -> {
                clickType.event.send()
                clickType.deeplink?.let { performDeepLink(it) }
            }
            AccountDetailClickType.OnBackClick -> dispatchOnBackPressed()
            is AccountDetailClickType.OnFilterClicked -> {
                // A null filter text means the tap does not navigate.
                clickType.text?.let {
                    safeNavigate(
                        AccountDetailFragmentDirections.actionAccountDetailFragmentToBottomSheetTransactionFilterFragment(it),
                    )
                }
            }
            is AccountDetailClickType.OnTransactionClicked -> {
                val accNumber = clickType.accNumber
                // A transaction with no id or date is still opened, with empty strings passed as
                // those arguments.
                val txnId = clickType.item.transactionId.orEmpty()
                val txnDate = clickType.item.transactionDate.orEmpty()
                safeNavigate(
                    AccountDetailFragmentDirections.actionAccountDetailFragmentToTransactionDetailFragment(accNumber, txnId, txnDate),
                )
            }
            is AccountDetailClickType.OnShareClicked -> {
                AccountAnalyticsTrackEvents.trackIbanShareClicked("account_detail").send()
                // The share text is resolved through textManager inside a coroutine on the IO
                // dispatcher, and the share is skipped if the fragment is no longer attached to an
                // activity.
                lifecycleScope.launch(Dispatchers.IO) {
                    activity?.shareText(clickType.textWrapper.asString(textManager))
                }
            }
            AccountDetailClickType.OnThreeDotClicked -> {
                // Open the menu only when no three-dot dialog is currently on screen
                if (threeDotDialog?.isShowing?.not().orTrue()) {
                    AccountAnalyticsTrackEvents.track3DotClicked("account_detail").send()
                    viewModel.openThreeDotMenu()
                }
            }
            // The phone number comes from the localisation key resolved through textManager, and
            // dialing is skipped when the fragment has no context.
            AccountDetailClickType.OnCallEvent -> context?.dialPhone(localise("GF_GENERAL_GETIR_FINANCE_PHONE_NUMBER").resolve(textManager))
            is AccountDetailClickType.OnMessageBoxAction -> {
                val messageBoxAction = clickType.messageBoxAction
                // A retry action posts the account detail again with true, a NONE action leaves
                // the screen, and any other action is handed to the base class with no view.
                when {
                    messageBoxAction.isRetryAction() -> viewModel.postAccountDetail(true)
                    messageBoxAction.actionType == MessageBoxActionType.NONE -> dispatchOnBackPressed()
                    else -> super.onActionSelected(null, messageBoxAction)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observers()

        AccountAnalyticScreenEvents.detailScreen().send()

        // The refresh runs in the view lifecycle scope after observers are registered, so it stops
        // with the view and its results are collected.
        viewLifecycleOwner.lifecycleScope.safeLaunch {
            viewModel.refresh()
        }
    }

    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        // Blocking message boxes are shown by the base class, others are handed to the screen state
        if (messageBoxes.any { it.messageBoxType.isBlocker }) {
            super.showMessageBoxes(messageBoxes)
            return
        }
        // Only the first box of a non-blocking list reaches the screen state; the state is marked
        // handled before that box is set.
        viewModel.uiState.isHandled = true
        viewModel.uiState.updateMessageBox(messageBoxes.first())
    }

    companion object
}
