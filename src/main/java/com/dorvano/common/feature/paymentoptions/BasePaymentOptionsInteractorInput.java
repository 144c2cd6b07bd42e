/*
 * Declares the requests a payment-options presenter can make of its interactor: loading,
 * refreshing and filtering options, adding, selecting and saving cards, confirming payment,
 * sending analytics and dismissing. Every method but filterPaymentOptions returns void, so any
 * outcome has to reach the caller some other way.
 */
package com.dorvano.common.feature.paymentoptions;

import androidx.annotation.Nullable;

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents;
import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.feature.profilepaymentoptions.MultiNetPaymentDeleteListener;
import com.dorvano.core.domain.model.business.PaymentOptionBO;

import java.util.ArrayList;

public interface BasePaymentOptionsInteractorInput extends BaseInteractorInput {

    void setDeleteListener(MultiNetPaymentDeleteListener listener);

    void loadPaymentOptions();

    void refreshPaymentOptions();

    void confirmPayment();

    /**
     * The card's bank id, BIN and masked number arrive as separate values, with a flag marking
     * credit cards.
     */
    void addCard(int paymentOption , int incBankId , String binNumber , String maskedPan , boolean isCreditCard);

    void selectOption(String value);

    void saveSelection();

    void setOptionSelected(int incBankId, boolean setSelect);

    void setCardSaveEnabled(boolean setSelect);

    void sendAnalyticsEvent(CommonEvents commonEvents, String eventCategory, String eventAction, String extraEventValue, String value, String content, @Nullable String eventItemId);

    /**
     * Takes a price and a list and returns a list, so filtering is the one synchronous request
     * here.
     */
    ArrayList<PaymentOptionBO> filterPaymentOptions(long originPrice, ArrayList<PaymentOptionBO> paymentOptionList);

    void loadCards();

    void setLoading(boolean isLoading);

    void clearSelection();

    void dismiss();
}
