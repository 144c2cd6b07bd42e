/*
 * Shows a Compose screen of filtered account transactions and routes its taps to navigation,
 * analytics events and deep links. The screen gets the view model and four callbacks. Once the
 * view exists, two collectors watch the view model's transactions and filtered-transactions flows
 * and handle Loading, Success and Error states the same way. Each collector toggles visibility,
 * shows message boxes or hands errors on, then marks the state handled so a repeated Error without
 * message boxes is not handled twice.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.finance.gfacc.R
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.accountfilter.screen.AccountTransactionFilterListScreen
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountTransactionFilterListFragment : Hilt_AccountTransactionFilterListFragment() {

    /**
     * Created by viewModels() and scoped to this fragment, so the screen and both collectors share
     * one instance.
     */
    private val viewModel: AccountTransactionFilterListViewModel by viewModels()

    /**
     * The filter action pops back to accountTransactionFilterFragment with inclusive false, which
     * keeps that destination on top, so the following safeNavigateUp leaves it as well. A button
     * tap is tracked before its deep link runs. When getDeeplinkUris is null, the tracked deeplink
     * is the text "null", because toString is called on a null. A missing account number, item id
     * or date reaches the detail screen as an empty string.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {

        AccountTransactionFilterListScreen(
            viewModel = viewModel,
            onFilterAction = {
                // Return to the filter screen, then navigate up from it
                findNavController().popBackStack(R.id.accountTransactionFilterFragment, false)
                safeNavigateUp()
            },
            onFilterButtonAction = { action: GFCArdTransactionItemAction ->
                val action1 = AccountAnalyticsTrackEvents.trackTransactionsWidgetButtonClicked(
                    title = action.getTitleValue().orEmpty(),
                    deeplink = action.getDeeplinkUris()?.firstOrNull().toString()
                )
                action1.send()
                action.getDeeplinkUris()?.let { performDeepLink(it) }
            },
            popBackStack = this::safeNavigateUp,
            goToTransactionDetail = { cardTransactionItemData: GFCardTransactionItemData ->
                val action = AccountTransactionFilterListFragmentDirections
                    .actionToAccountTransactionDetailFragment(
                        accountNumber = viewModel.getAccountNumber().orEmpty(),
                        transactionId = cardTransactionItemData.getItemId().orEmpty(),
                        date = cardTransactionItemData.getLocalDate().orEmpty()
                    )
                safeNavigate(action)
            }
        )
    }

    /**
     * Each of the two coroutines collects only while the view is RESUMED, is cancelled on pause
     * and starts a new collect on the next resume. A flow that re-emits its latest state therefore
     * delivers it again, and the isHandled checks guard against that.
     */
    private fun observers() {
        val transactions = viewModel.getTransactions()
        // Read once so that launch and repeatOnLifecycle use the same view lifecycle, whose scope
        // ends when the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                transactions.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            val messageBoxes = state.messageBoxes
                            if (messageBoxes != null) {
                                // Message boxes that wait for an action go through
                                // showMessageBoxesThen, and the early return skips
                                // showMessageBoxes, so each list is shown by exactly one of the
                                // two calls.
                                if (messageBoxes.any { it.isWaitForAction() }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // viewLifecycleOwner is read again when the callback runs,
                                        // and the block scheduled for resume is empty.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Nothing runs after the message boxes
                                        }
                                    }
                                    // Marked here because return@collect skips the setIsHandled at
                                    // the end of the branch.
                                    state.setIsHandled(true)
                                    return@collect
                                }
                                showMessageBoxes(messageBoxes)
                            }
                            state.setIsHandled(true)
                        }
                        is GFUIState.Error -> {
                            // An Error already handled, for example one re-delivered after pause
                            // and resume, is shown again only if its error carries at least one
                            // message box. An unhandled Error always hides and goes to
                            // handleFinanceError.
                            if (state.isHandled()) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleFinanceError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleFinanceError(state.error)
                            }
                            state.setIsHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // Passes the state's showProgress flag, while Success and Error always
                            // pass false.
                            setVisible(state.showProgress)
                            state.setIsHandled(true)
                        }
                        else -> {}
                    }
                }
            }
        }

        // Handles the filtered results the same way the transactions collector handles its states,
        // so changes to one branch should be mirrored in the other.
        val filteredTransactions = viewModel.getFilteredTransactions()
        val lifecycleOwner1 = viewLifecycleOwner
        lifecycleOwner1.lifecycleScope.launch {
            lifecycleOwner1.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                filteredTransactions.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            val messageBoxes = state.messageBoxes
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction() }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Nothing runs after the message boxes
                                        }
                                    }
                                    state.setIsHandled(true)
                                    return@collect
                                }
                                showMessageBoxes(messageBoxes)
                            }
                            state.setIsHandled(true)
                        }
                        is GFUIState.Error -> {
                            if (state.isHandled()) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleFinanceError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleFinanceError(state.error)
                            }
                            state.setIsHandled(true)
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setIsHandled(true)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so that viewLifecycleOwner exists, because reading it before the view
        // is created throws.
        observers()
    }
}
