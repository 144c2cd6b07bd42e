/*
 * Turns the exchange screen's submit action into a no-argument Kotlin function. The constructor
 * stores seven values, and each invoke passes them unchanged, in constructor order, to
 * ExchangeScreenKt$ExchangeScreen$1$2.onSubmitClick and returns its result.
 */
package com.dorvano.finance.fx.ui.exchange;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.State;

import com.dorvano.finance.fx.ui.model.exchange.AccountState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Captures the exchange screen's values and forwards them to the lambda body when invoked.
public final class ExchangeScreenInvoker implements Function0 {
    public final AccountState accountState;
    public final Function0 callback;
    public final CoroutineScope scope;
    /**
     * firstState and secondState share the raw State type, so swapping them in the constructor or
     * in invoke still compiles. Keep both orders matching onSubmitClick's parameters.
     */
    public final State firstState;
    public final ModalBottomSheetState sheetState;
    public final State secondState;
    public final ExchangeViewModel viewModel;

    public ExchangeScreenInvoker(ExchangeViewModel exchangeViewModel, AccountState accountState, Function0 function0, CoroutineScope coroutineScope, State state, ModalBottomSheetState modalBottomSheetState, State state2) {
        this.viewModel = exchangeViewModel;
        this.accountState = accountState;
        this.callback = function0;
        this.scope = coroutineScope;
        this.firstState = state;
        this.sheetState = modalBottomSheetState;
        this.secondState = state2;
    }

    @Override
    public final Object invoke() {
        return ExchangeScreenKt$ExchangeScreen$1$2.onSubmitClick(this.viewModel, this.accountState, this.callback, this.scope, this.firstState, this.sheetState, this.secondState);
    }
}
