/*
 * Declares the interactor operations that the payment options activity drives, on top of the
 * shared base interface. The activity calls setLoading, sendPaymentMethodsScreen and loadCards
 * during setup, and filterPaymentOptions before each bind. Its broadcast receiver calls
 * setOptionSelected, dismiss and setCardSaveEnabled.
 */
package com.dorvano.market.feature.paymentoptions;

import androidx.annotation.Nullable;

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractorInput;
import com.dorvano.common.feature.profilepaymentoptions.MultiNetPaymentDeleteListener;
import com.dorvano.core.domain.model.business.PaymentOptionBO;

import java.util.ArrayList;

public interface MarketPaymentOptionsInteractorInput extends BasePaymentOptionsInteractorInput {
    @Override
    void addCard(int firstValue, int secondValue, String firstText, String secondText, boolean flag);

    @Override
    void clearSelection();

    @Override
    void confirmPayment();

    @Override
    void dismiss();

    void fetchPaymentOptions();

    @Override
    ArrayList<PaymentOptionBO> filterPaymentOptions(long amount, ArrayList<PaymentOptionBO> paymentOptions);

    @Override
    boolean isRestartTimeoutExceeded();

    @Override
    void loadCards();

    @Override
    void onDestroyed();

    @Override
    void refreshPaymentOptions();

    void resetPaymentOptions();

    @Override
    void saveSelection();

    @Override
    void sendAnalyticsEvent(CommonEvents event, String firstParam, String secondParam, String thirdParam, String fourthParam, String fifthParam, @Nullable String optionalParam);

    void sendPaymentMethodsScreen(String source);

    @Override
    void setCardSaveEnabled(boolean enabled);

    @Override
    void setDeleteListener(MultiNetPaymentDeleteListener multiNetPaymentDeleteListener);

    @Override
    void setLoading(boolean loading);

    /**
     * The activity always passes 1 as the option; redirect is true only for the redirection
     * registration action.
     */
    @Override
    void setOptionSelected(int option, boolean redirect);

    @Override
    void trackScreen(String screenName);
}
