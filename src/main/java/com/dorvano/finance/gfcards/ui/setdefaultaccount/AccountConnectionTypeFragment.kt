/*
 * Hosts a Compose screen for picking an account type for a card, and reacts to two state flows
 * from the view model: the initial load and the account change. Both collectors run only while the
 * view is resumed, so each state carries an isHandled flag that stops work from repeating when
 * collection restarts. A successful account change navigates to the card account change
 * destination, after any message box that waits for a user action. An account change error sets a
 * flag, so dismissing a message box later closes the activity. The analytics calls in
 * onViewCreated and onActionSelected run alongside this flow.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.setdefaultaccount.screen.AccountConnectionTypeScreen
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountConnectionTypeFragment : Hilt_AccountConnectionTypeFragment() {
    val viewModel: AccountConnectionTypeViewModel by viewModels()
    /**
     * Set only by an account change error and never reset, so every later message box dismissal in
     * this fragment instance finishes the host activity.
     */
    private var hasFatalError: Boolean = false

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            AccountConnectionTypeScreen(
                viewModel = viewModel,
                onAccountTypeSelected = ::trackCurrencySelection
            )
        }
    }

    /**
     * Passed to the screen as the selection callback; it only records analytics and does not
     * change view model state.
     */
    private fun trackCurrencySelection(currencyType: String) {
        CardAnalyticsTrackEvents.accountCurrencySelectionClicked(currencyType).send()
    }

    /**
     * Must run after the view exists, because both collectors are tied to viewLifecycleOwner and
     * stop when that lifecycle is destroyed.
     */
    fun observeUiStates() {
        val initStateFlow = viewModel.initState
        val initStateOwner = viewLifecycleOwner
        initStateOwner.lifecycleScope.launch {
            // Collection is cancelled below RESUMED and restarted on resume, so the current state
            // can arrive again; the isHandled checks below exist for that case.
            initStateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initStateFlow.collect { state ->
                    when (state) {
                        is GFUIState.Error -> {
                            // A repeated error with no message boxes is skipped. An error that
                            // still has message boxes is shown again even if it was handled
                            // before.
                            if (state.isHandled && state.error.messageBoxes.isNullOrEmpty()) {
                                state.isHandled = true
                                return@collect
                            }
                            setVisible(false)
                            handleError(state.error)
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            setVisible(false)
                            // When any box waits for an action, the boxes are shown through the
                            // callback variant and the remaining steps are skipped; otherwise they
                            // are shown directly.
                            state.messageBoxes?.let { messageBoxList ->
                                if (messageBoxList.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxList) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    state.isHandled = true
                                    return@collect
                                }
                                showMessageBoxes(messageBoxList)
                            }
                            state.isHandled = true
                        }
                    }
                }
            }
        }

        val accountChangeStateFlow = viewModel.accountChangeState
        val accountChangeOwner = viewLifecycleOwner
        accountChangeOwner.lifecycleScope.launch {
            accountChangeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                accountChangeStateFlow.collect { state ->
                    when (state) {
                        is GFUIState.Error -> {
                            // Same repeat rule as the init error branch: skip only when the error
                            // was already handled and has nothing to show.
                            if (state.isHandled && state.error.messageBoxes.isNullOrEmpty()) {
                                state.isHandled = true
                                return@collect
                            }
                            val error = state.error
                            setVisible(false)
                            // Marks the error as fatal so that onMessageBoxDismissed finishes the
                            // activity once the user closes the shown box.
                            hasFatalError = true
                            error.messageBoxes?.let { showMessageBoxes(it) }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxList = state.messageBoxes
                            // Read before isHandled is set to true below, so the deferred callback
                            // still sees the original value. For example, first delivery gives
                            // false and navigation happens; after a resume the same state gives
                            // true and does not navigate again.
                            val actionHandled = state.isHandled
                            setVisible(false)
                            // Navigation waits until the message boxes are acted on, and then runs
                            // only once the lifecycle is resumed.
                            if (messageBoxList != null && messageBoxList.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxList) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!actionHandled) {
                                            safeNavigate(navigateToCardAccountChange())
                                        }
                                    }
                                }
                                state.isHandled = true
                                return@collect
                            }
                            // Without waiting boxes, navigation happens at once, and only the
                            // first time this Success state is processed.
                            if (actionHandled.not()) {
                                safeNavigate(navigateToCardAccountChange())
                            }
                            messageBoxList?.let { showMessageBoxes(it) }
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the directions from the view model's current card id, card type and selected code at
     * the moment navigation happens.
     */
    private fun navigateToCardAccountChange() =
        AccountConnectionTypeFragmentDirections.actionToCardAccountChange(
            cardId = viewModel.cardId,
            cardType = viewModel.cardType,
            selectedCode = viewModel.selectedCode
        )

    fun trackScreenView() {
        CardAnalyticsScreenEvents.accountCurrencySelection(viewModel.cardType).send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
        observeUiStates()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // Only the cancel and create account ids are matched here. Every action, matched or not,
        // then goes to the base handler.
        when (messageBoxAction.getRawActionId()) {
            "CARD_ACCOUNT_CHANGE_CANCEL" ->
                CardAnalyticsTrackEvents.accountCurrencyDrawerSelected(
                    CardAnalyticsParameters.CANCEL_EVENT_NAME.value
                )

            "CARD_ACCOUNT_CHANGE_CREATE_ACCOUNT" ->
                CardAnalyticsTrackEvents.accountCurrencyDrawerSelected(
                    CardAnalyticsParameters.CREATE_ACCOUNT_EVENT_NAME.value
                )
        }
        super.onActionSelected(dialog, messageBoxAction)
    }

    override fun onMessageBoxDismissed(messageBox: MessageBox) {
        super.onMessageBoxDismissed(messageBox)
        // Finishing happens after the base dismissal handling and only when an account change
        // error was seen.
        if (hasFatalError) requireActivity().finish()
    }
}
