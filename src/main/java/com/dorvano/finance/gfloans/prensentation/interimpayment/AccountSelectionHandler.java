/*
 * One-argument callback that captures the screen's UI state, coroutine scope, keyboard controller,
 * modal-amount state and intent sender at construction. Each call casts its argument to
 * AccountModel and forwards it, with the captured values, to handleAccountClick. It holds no logic
 * of its own.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.dorvano.finance.gfloans.domain.model.AccountModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AccountSelectionHandler implements Function1 {
    public final LoanInterimUiState $state;
    public final CoroutineScope $coroutineScope;
    public final SoftwareKeyboardController $keyboardController;
    public final State $modalAmount$delegate;
    /**
     * Receives intents from the handler, which the captured state alone cannot send.
     */
    public final Function1 $sendIntent;

    public AccountSelectionHandler(LoanInterimUiState loanInterimUiState, CoroutineScope coroutineScope, SoftwareKeyboardController softwareKeyboardController, State state, Function1 function1) {
        this.$state = loanInterimUiState;
        this.$coroutineScope = coroutineScope;
        this.$keyboardController = softwareKeyboardController;
        this.$modalAmount$delegate = state;
        this.$sendIntent = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not an AccountModel.
        // Whatever handleAccountClick returns is passed back unchanged.
        return LoanInterimPaymentScreenKt$LoanInterimPaymentDetailScreen$2$1.handleAccountClick(this.$state, this.$coroutineScope, this.$keyboardController, this.$modalAmount$delegate, this.$sendIntent, (AccountModel) obj);
    }
}
