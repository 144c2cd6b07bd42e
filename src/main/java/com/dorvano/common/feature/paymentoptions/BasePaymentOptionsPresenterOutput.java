/*
 * View contract the payment-options presenter drives: progress, errors, the empty and no-options
 * states, Multinet details and the final option list, plus showing a selected, removed or detailed
 * card and asking to delete or set a default.
 */
package com.dorvano.common.feature.paymentoptions;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;

import java.util.ArrayList;

public interface BasePaymentOptionsPresenterOutput extends BasePresenterOutput {

    void showSelectedOption(PaymentOptionBO paymentOptionBO);

    void showRemovedOption(PaymentOptionBO paymentOptionBO);

    void showEmptyState();

    void showProgress();

    void hideProgress();

    void showMultinetInfo(MultinetBO multinet);

    void showDeleteConfirmation(PaymentOptionBO myCard);

    void showSetDefaultConfirmation(PaymentOptionBO card);

    /**
     * The presenter passes its isPageReload flag into isHardError.
     */
    void showErrorMessage(boolean isHardError, String error);

    void showCardDetails(PaymentOptionBO cardInfo);

    /**
     * requestType arrives unchanged from the interactor result.
     */
    void showPaymentOptionList(int requestType, ArrayList<PaymentOptionBO> cards);

    void showNoOptions();

    void setLoading(boolean isLoading);

}
