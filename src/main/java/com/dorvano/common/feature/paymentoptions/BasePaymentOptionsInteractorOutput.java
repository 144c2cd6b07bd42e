/*
 * Callbacks that carry results back: progress and loading changes, errors, an empty result, and
 * one large event holding everything needed to build the option list. BasePaymentOptionsPresenter
 * implements all of them by forwarding to its view.
 */
package com.dorvano.common.feature.paymentoptions;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.core.domain.model.business.BkmBO;
import com.dorvano.core.domain.model.business.IssuerModelBO;
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.business.SodexoBO;
import com.dorvano.core.domain.model.business.TicketBO;

import java.util.ArrayList;

public interface BasePaymentOptionsInteractorOutput extends BaseInteractorOutput {

    void onProgressStart();

    void onProgressEnd();

    void onLoadingChanged(boolean isLoading);

    void onErrorReceived(boolean isPageReload, String message);

    /**
     * The presenter accepts a null allOptions and null Sodexo, Ticket and Multinet objects.
     */
    void onPaymentOptionsLoaded(int requestType, boolean isForceReload, ArrayList<PaymentOptionBO> allOptions, ArrayList<IssuerModelBO> bkmLinkedCardList, boolean isBkmEnabled, BkmBO bkm, SodexoBO paymentTypeStatusBO, TicketBO ticket, MultinetBO multinet, boolean isProfileFlow, String selectedCardName, String addCardButtonText, int paymentPageState);

    void onEmptyOptions();
}
