/*
 * Builds the exchange screen as a white toolbar with a back button above ExchangeScreenContent,
 * and routes every content callback to a handler in a private companion object. Each handler gets
 * the view model and any states it needs as arguments, passes the user action on to
 * ExchangeViewModel, and sometimes sends an analytics event labelled by the exchange direction.
 * Amount edits are written into the current ExchangeUiState before updateSelectedRate is called.
 * Submission goes through viewModel.confirm and then validateAndSubmit, which stops on
 * insufficient balance, opens the bottom sheet when the pair asks for a confirmation drawer, or
 * else hides the sheet and calls submitExchange. Showing and hiding the sheet run as coroutines
 * launched in the supplied scope.
 */
package com.dorvano.finance.fx.ui.exchange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material.ModalBottomSheetState
import com.dorvano.finance.fx.data.api.model.viewdata.Account
import com.dorvano.finance.fx.domain.analytics.FxAnalyticTrackEvents
import com.dorvano.finance.fx.ui.model.exchange.AccountState
import com.dorvano.finance.fx.ui.model.exchange.ExchangeAspect
import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lambdas capture uiState and accountPairState as State objects, so handlers read their values
 * when invoked and not when Content composed them.
 */
internal class ExchangeScreenBody(
    private val viewModel: ExchangeViewModel,
    private val onBackClick: () -> Unit,
    private val fromAccountState: AccountState,
    private val toAccountState: AccountState,
    private val onSubmitFinished: () -> Unit,
    private val uiState: State<ExchangeUiState>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val accountPairState: State<AccountPairState?>,
    private val onPickerSelected: (PickerType) -> Unit,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val toolbarTitle = localise(viewModel.titleKey)
            GFDefaultToolbar(
                title = toolbarTitle,
                color = ToolbarColor.WHITE,
                showBackButton = true,
                onBackClick = {
                    onToolbarBackClick(viewModel, onBackClick)
                },
            )
            // Reading uiState.value here links this composable to uiState, so a new
            // ExchangeUiState value recomposes the content; isFixedRate and rate both come from
            // that same value.
            ExchangeScreenContent(
                uiState = uiState.value,
                direction = viewModel.params.direction,
                isFixedRate = uiState.value.isRateAvailable,
                rate = uiState.value.pair,
                fromAccountState = fromAccountState,
                toAccountState = toAccountState,
                onFromAccountSelected = { onFromAccountSelected(viewModel, it) },
                onToAccountSelected = { onToAccountSelected(viewModel, it) },
                onSubmitClick = {
                    onSubmitClick(
                        viewModel = viewModel,
                        fromAccountState = fromAccountState,
                        onSubmitFinished = onSubmitFinished,
                        coroutineScope = coroutineScope,
                        uiState = uiState,
                        bottomSheetState = bottomSheetState,
                        accountPairState = accountPairState
                    )
                },
                onRetry = { onResetClick(viewModel) },
                onPickerSelected = onPickerSelected,
                onAmountChanged = { onAmountChanged(viewModel, uiState, it) },
                onPairSelected = { onRateSelected(viewModel) },
                onLimitExpired = { onPairSelected(uiState, viewModel, fromAccountState, toAccountState) },
                onRateClick = { onRateRefreshClick(viewModel) },
            )
        }
    }

    /**
     * No handler here touches instance fields; everything it uses is passed in explicitly by the
     * lambdas in Content.
     */
    private companion object {

        /**
         * The back-button event is sent first, and only then does onBackClick run.
         */
        fun onToolbarBackClick(viewModel: ExchangeViewModel, onBackClick: () -> Unit) {
            // Only PURCHASE is labelled "FX Buy"; every other direction falls through to "FX
            // Sell".
            if (viewModel.params.direction == ExchangeDirection.PURCHASE) {
                send(
                    FxAnalyticTrackEvents.backButtonClicked(
                        viewModel.params.fromCurrency,
                        viewModel.params.toCurrency,
                        "FX Buy"
                    )
                )
            } else {
                send(
                    FxAnalyticTrackEvents.backButtonClicked(
                        viewModel.params.fromCurrency,
                        viewModel.params.toCurrency,
                        "FX Sell"
                    )
                )
            }
            onBackClick()
        }

        fun onAmountChanged(
            viewModel: ExchangeViewModel,
            uiState: State<ExchangeUiState>,
            amount: Double,
        ) {
            // The Double comparison is exact, so the same amount arriving twice, e.g. 100.0 then
            // 100.0, triggers only one update.
            if (uiState.value.selectedRate != amount) {
                // This assigns into the existing ExchangeUiState object rather than setting a new
                // State value, so updateSelectedRate runs after the field already holds the new
                // amount.
                uiState.value.selectedRate = amount
                viewModel.updateSelectedRate()
            }
        }

        /**
         * Wired to the content's onPairSelected callback; it calls updateSelectedRate without
         * changing the stored selectedRate.
         */
        fun onRateSelected(viewModel: ExchangeViewModel) = viewModel.updateSelectedRate()

        /**
         * Wired to onLimitExpired; it refreshes the current pair with both account states, and
         * when uiState holds no pair nothing is refreshed.
         */
        fun onPairSelected(
            uiState: State<ExchangeUiState>,
            viewModel: ExchangeViewModel,
            fromAccountState: AccountState,
            toAccountState: AccountState,
        ) {
            val pair = uiState.value.pair
            if (pair != null) {
                viewModel.refreshCurrencyPair(pair, fromAccountState, toAccountState)
            }
        }

        /**
         * Retry resets the view model state first, then logs the retry event with the currency
         * pair from params.
         */
        private fun onResetClick(viewModel: ExchangeViewModel) {
            viewModel.resetState()
            send(
                FxAnalyticTrackEvents.retryClicked(
                    viewModel.params.fromCurrency,
                    viewModel.params.toCurrency
                )
            )
        }

        private fun onRateRefreshClick(viewModel: ExchangeViewModel) {
            viewModel.recalculateAmounts()
        }

        /**
         * From and to selections share selectAccount and differ only in the ExchangeAspect passed.
         */
        private fun onFromAccountSelected(viewModel: ExchangeViewModel, account: Account) {
            viewModel.selectAccount(account, ExchangeAspect.FROM)
        }

        private fun onToAccountSelected(viewModel: ExchangeViewModel, account: Account) {
            viewModel.selectAccount(account, ExchangeAspect.TO)
        }

        /**
         * No validation happens here; validateAndSubmit is handed to viewModel.confirm as a block,
         * so confirm decides whether and when it runs.
         */
        private fun onSubmitClick(
            viewModel: ExchangeViewModel,
            fromAccountState: AccountState,
            onSubmitFinished: () -> Unit,
            coroutineScope: CoroutineScope,
            uiState: State<ExchangeUiState>,
            bottomSheetState: ModalBottomSheetState,
            accountPairState: State<AccountPairState?>,
        ) {
            viewModel.confirm {
                validateAndSubmit(
                    viewModel,
                    fromAccountState,
                    onSubmitFinished,
                    coroutineScope,
                    uiState,
                    bottomSheetState,
                    accountPairState
                )
            }
        }

        /**
         * Picks one of three outcomes in this order: insufficient balance ends with
         * onSubmitFinished, a pair asking for the confirmation drawer opens the sheet, and
         * otherwise the sheet is hidden and the exchange submitted.
         */
        private fun validateAndSubmit(
            viewModel: ExchangeViewModel,
            fromAccountState: AccountState,
            onSubmitFinished: () -> Unit,
            coroutineScope: CoroutineScope,
            uiState: State<ExchangeUiState>,
            bottomSheetState: ModalBottomSheetState,
            accountPairState: State<AccountPairState?>,
        ) {
            val fromAccount = fromAccountState.selectedAccount
            // amount is null when no from account is selected or it has no balance value, and that
            // null goes to hasSufficientBalance as it is.
            val amount = fromAccount?.availableBalanceValue?.amountValue
            // The balance check comes before the drawer check, so a failing balance never opens
            // the sheet or logs the continue event.
            if (!viewModel.hasSufficientBalance(amount)) {
                onSubmitFinished()
            } else if (uiState.value.pair?.isConfirmationDrawerShown.orFalse) {
                // The confirmation drawer is shown before the exchange is submitted
                if (viewModel.params.direction == ExchangeDirection.PURCHASE) {
                    // Same labelling as the back button: PURCHASE gives "FX Buy", anything else
                    // "FX Sell".
                    send(
                        FxAnalyticTrackEvents.continueButtonClicked(
                            viewModel.params.fromCurrency,
                            viewModel.params.toCurrency,
                            "FX Buy"
                        )
                    )
                } else {
                    send(
                        FxAnalyticTrackEvents.continueButtonClicked(
                            viewModel.params.fromCurrency,
                            viewModel.params.toCurrency,
                            "FX Sell"
                        )
                    )
                }
                // show suspends, so it is launched in the supplied scope and this handler returns
                // without waiting for the sheet to open.
                coroutineScope.launch { bottomSheetState.show() }
            } else {
                // orFalse above treats a null pair as no drawer, so a null pair ends up here; the
                // hide is launched and not awaited, so submitExchange starts while the sheet may
                // still be closing.
                coroutineScope.launch { bottomSheetState.hide() }
                // Both arguments are read at this moment, may be null, and are passed on
                // unchecked.
                submitExchange(viewModel, accountPairState.value, uiState.value.pair)
            }
        }
    }
}
