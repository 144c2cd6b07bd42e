/*
 * Two-argument callback that captures a keyboard controller, the view model, an amount and the
 * modal-amount state. Each call forwards these, with its arguments cast to FocusState and Double,
 * to handleAmountFocusChange.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function2;

public final class DetailScreenFocusHandler implements Function2 {
    public final SoftwareKeyboardController $keyboardController;
    public final LoanInterimPaymentViewModel $viewModel;
    /**
     * A primitive copied once at construction, so later changes to the source amount are not seen
     * by this instance.
     */
    public final double $amount;
    public final State $modalAmount$delegate;

    public DetailScreenFocusHandler(SoftwareKeyboardController softwareKeyboardController, LoanInterimPaymentViewModel loanInterimPaymentViewModel, double d, State state) {
        this.$keyboardController = softwareKeyboardController;
        this.$viewModel = loanInterimPaymentViewModel;
        this.$amount = d;
        this.$modalAmount$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument passes through the Double cast as null. A non-FocusState first
        // argument throws ClassCastException.
        return LoanInterimPaymentScreenKt$LoanInterimPaymentDetailScreen$2$1.handleAmountFocusChange(this.$keyboardController, this.$viewModel, this.$amount, this.$modalAmount$delegate, (FocusState) obj, (Double) obj2);
    }
}
