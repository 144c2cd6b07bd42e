/*
 * Market-specific interactor built on the shared payment options interactor. The output passed to
 * the constructor goes both to the base class and to interactorOutput. It reports the payment
 * methods screen and screen name to analytics. setCardSaveEnabled becomes an option load tied to
 * the active service and the current merge order. The activity calls it as mOutput.
 */
package com.dorvano.market.feature.paymentoptions;

import com.dorvano.analytics.providers.google.enums.GAScreenNames;
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractor;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.OrderRepository;
import com.dorvano.core.repository.PaymentRepository;

public class MarketPaymentOptionsInteractor extends BasePaymentOptionsInteractor implements MarketPaymentOptionsInteractorInput {
    public final ConfigurationRepository configurationRepository;
    public MarketPaymentOptionsInteractorOutput interactorOutput;
    public final BasketRepository basketRepository;
    public final OrderRepository mOrderRepository;

    public MarketPaymentOptionsInteractor(MarketPaymentOptionsInteractorOutput marketPaymentOptionsInteractorOutput, MainThread mainThread, ConfigurationRepository configurationRepository, ClientRepository clientRepository, PaymentRepository paymentRepository, KeyValueDataStore keyValueDataStore, OrderRepository orderRepository, BasketRepository basketRepository, PaymentHelper paymentHelper, PaymentWorker paymentWorker, Logger logger) {
        super(marketPaymentOptionsInteractorOutput, mainThread, configurationRepository, clientRepository, paymentRepository, keyValueDataStore, paymentHelper, paymentWorker, logger);
        this.interactorOutput = marketPaymentOptionsInteractorOutput;
        this.mainThread = mainThread;
        this.configurationRepository = configurationRepository;
        this.mOrderRepository = orderRepository;
        this.basketRepository = basketRepository;
        this.logger = logger;
    }

    @Override
    public void sendPaymentMethodsScreen(String source) {
        // The source is passed through unchanged; the activity sends the checkout name.
        getAnalyticsHelper().sendScreenWithSource(CommonScreens.PaymentMethods.INSTANCE, source);
    }

    @Override
    public void trackScreen(String screenName) {
        // After the base class tracking, sets the analytics user name to the market payment
        // options screen value, whatever screenName was.
        super.trackScreen(screenName);
        getAnalyticsHelper().setUserName(GAScreenNames.MARKET_PAYMENT_OPTIONS.getValue());
    }

    @Override
    public void updateAddCardButton() {
        // Only reports that loading has stopped; no button state is changed here.
        this.interactorOutput.onLoadingChanged(false);
    }

    @Override
    public void setCardSaveEnabled(boolean enabled) {
        // The order id is null when there is no merge order; the merge order is fetched twice,
        // once for the null check and once for its id.
        String currentOrderId = this.basketRepository.getCurrentMergeOrder() != null ? this.basketRepository.getCurrentMergeOrder().getId() : null;
        // The flag, active service and order id all go to the base class loadPaymentOptions.
        loadPaymentOptions(enabled, this.configurationRepository.getCurrentActiveService(), currentOrderId);
    }
}
