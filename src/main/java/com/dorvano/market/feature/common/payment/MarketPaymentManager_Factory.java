/*
 * Supplies MarketPaymentManager objects from twenty-one providers. They cover threading, the
 * current order, payment options, card and payment repositories, key-value storage, configuration,
 * the client, a payment worker and resources. They also cover four segment and card event use
 * cases, two checkout-flow scenarios, the merchant id, and helpers for analytics, logging, NFC and
 * common tasks. The constructor stores each provider in a field, and get() queries every one and
 * passes the results to newInstance, which calls the manager's constructor. create is a static
 * route to a new factory, and newInstance builds a manager from ready instances with no providers
 * involved.
 */
package com.dorvano.market.feature.common.payment;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.common.util.helper.NFCHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.repository.PrioritisedCardRepository;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.feature.checkoutmvvm.ab.NewCheckoutFlowG10Scenario;
import com.dorvano.market.feature.checkoutmvvm.ab.NewCheckoutFlowG30Scenario;
import com.dorvano.market.feature.checkoutmvvm.usecase.GetMerchantIdUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.GetPaymentOptionsUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendISTCardEventUseCase;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendAddNewCardSegmentEventUseCase;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendPaymentSegmentEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata, and get() below keeps no instance. A
 * single shared manager therefore depends on whoever holds this factory caching the first result,
 * as Dagger components do for scoped bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketPaymentManager_Factory implements Factory<MarketPaymentManager> {
  /**
   * Each field keeps a provider rather than an instance, so dependencies are resolved when get()
   * runs, not when the factory is built. The fields are public and final, and each is set once by
   * the constructor.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider;

  public final Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * The four event use case providers that follow keep the order add-new-card, payment segment,
   * dynamic segment, IST card, and every argument list in this class repeats that order.
   */
  public final Provider<SendAddNewCardSegmentEventUseCase> addNewCardSegmentEventUseCaseProvider;

  public final Provider<SendPaymentSegmentEventsUseCase> paymentSegmentEventsUseCaseProvider;

  public final Provider<SendDynamicSegmentEventUseCase> dynamicSegmentEventUseCaseProvider;

  public final Provider<SendISTCardEventUseCase> istCardEventUseCaseProvider;

  /**
   * The G30 scenario provider is declared and passed before the G10 one. Every argument list in
   * this class keeps that G30-then-G10 order.
   */
  public final Provider<NewCheckoutFlowG30Scenario> g30ScenarioProvider;

  public final Provider<NewCheckoutFlowG10Scenario> g10ScenarioProvider;

  public final Provider<GetMerchantIdUseCase> merchantIdUseCaseProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<NFCHelper> nfcHelperProvider;

  /**
   * Copies all twenty-one providers without validation. A null provider is accepted here and fails
   * with a NullPointerException only when get() calls it.
   */
  public MarketPaymentManager_Factory(Provider<MainThread> mainThreadProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentWorker> paymentWorkerProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<SendAddNewCardSegmentEventUseCase> addNewCardSegmentEventUseCaseProvider,
      Provider<SendPaymentSegmentEventsUseCase> paymentSegmentEventsUseCaseProvider,
      Provider<SendDynamicSegmentEventUseCase> dynamicSegmentEventUseCaseProvider,
      Provider<SendISTCardEventUseCase> istCardEventUseCaseProvider,
      Provider<NewCheckoutFlowG30Scenario> g30ScenarioProvider,
      Provider<NewCheckoutFlowG10Scenario> g10ScenarioProvider,
      Provider<GetMerchantIdUseCase> merchantIdUseCaseProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Logger> loggerProvider, Provider<NFCHelper> nfcHelperProvider) {
    // Assignments follow the parameter list one to one, so a new dependency needs a matching
    // parameter, field and assignment here.
    this.mainThreadProvider = mainThreadProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.getPaymentOptionsUseCaseProvider = getPaymentOptionsUseCaseProvider;
    this.prioritisedCardRepositoryProvider = prioritisedCardRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addNewCardSegmentEventUseCaseProvider = addNewCardSegmentEventUseCaseProvider;
    this.paymentSegmentEventsUseCaseProvider = paymentSegmentEventsUseCaseProvider;
    this.dynamicSegmentEventUseCaseProvider = dynamicSegmentEventUseCaseProvider;
    this.istCardEventUseCaseProvider = istCardEventUseCaseProvider;
    this.g30ScenarioProvider = g30ScenarioProvider;
    this.g10ScenarioProvider = g10ScenarioProvider;
    this.merchantIdUseCaseProvider = merchantIdUseCaseProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.loggerProvider = loggerProvider;
    this.nfcHelperProvider = nfcHelperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are queried in field order, from
   * mainThread first to nfcHelper last. If one throws, later providers are not queried and no
   * manager is built. For example, if loggerProvider throws, the first nineteen providers have
   * already been queried and nfcHelperProvider has not. Each successful call constructs a new
   * MarketPaymentManager.
   */
  @Override
  public MarketPaymentManager get() {
    return newInstance(mainThreadProvider.get(), getCurrentOrderUseCaseProvider.get(), getPaymentOptionsUseCaseProvider.get(), prioritisedCardRepositoryProvider.get(), keyValueDataStoreProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get(), paymentWorkerProvider.get(), resourceHelperProvider.get(), addNewCardSegmentEventUseCaseProvider.get(), paymentSegmentEventsUseCaseProvider.get(), dynamicSegmentEventUseCaseProvider.get(), istCardEventUseCaseProvider.get(), g30ScenarioProvider.get(), g10ScenarioProvider.get(), merchantIdUseCaseProvider.get(), commonHelperProvider.get(), analyticsHelperProvider.get(), loggerProvider.get(), nfcHelperProvider.get());
  }

  /**
   * Only wraps the providers in a new factory without querying them, so no dependency is resolved
   * until get() is called. Its parameter order matches the constructor's.
   */
  public static MarketPaymentManager_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentWorker> paymentWorkerProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<SendAddNewCardSegmentEventUseCase> addNewCardSegmentEventUseCaseProvider,
      Provider<SendPaymentSegmentEventsUseCase> paymentSegmentEventsUseCaseProvider,
      Provider<SendDynamicSegmentEventUseCase> dynamicSegmentEventUseCaseProvider,
      Provider<SendISTCardEventUseCase> istCardEventUseCaseProvider,
      Provider<NewCheckoutFlowG30Scenario> g30ScenarioProvider,
      Provider<NewCheckoutFlowG10Scenario> g10ScenarioProvider,
      Provider<GetMerchantIdUseCase> merchantIdUseCaseProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Logger> loggerProvider, Provider<NFCHelper> nfcHelperProvider) {
    return new MarketPaymentManager_Factory(mainThreadProvider, getCurrentOrderUseCaseProvider, getPaymentOptionsUseCaseProvider, prioritisedCardRepositoryProvider, keyValueDataStoreProvider, configurationRepositoryProvider, clientRepositoryProvider, paymentRepositoryProvider, paymentWorkerProvider, resourceHelperProvider, addNewCardSegmentEventUseCaseProvider, paymentSegmentEventsUseCaseProvider, dynamicSegmentEventUseCaseProvider, istCardEventUseCaseProvider, g30ScenarioProvider, g10ScenarioProvider, merchantIdUseCaseProvider, commonHelperProvider, analyticsHelperProvider, loggerProvider, nfcHelperProvider);
  }

  /**
   * Builds a manager from instances already in hand, for callers that bypass providers. Its
   * parameter order is the one get() follows, so adding or reordering a dependency means changing
   * the field, constructor, create, get and this method together.
   */
  public static MarketPaymentManager newInstance(MainThread mainThread,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      GetPaymentOptionsUseCase getPaymentOptionsUseCase,
      PrioritisedCardRepository prioritisedCardRepository,
      KeyValueDataStore keyValueDataStore, ConfigurationRepository configurationRepository,
      ClientRepository clientRepository, PaymentRepository paymentRepository,
      PaymentWorker paymentWorker, ResourceHelper resourceHelper,
      SendAddNewCardSegmentEventUseCase addNewCardSegmentEventUseCase,
      SendPaymentSegmentEventsUseCase paymentSegmentEventsUseCase,
      SendDynamicSegmentEventUseCase dynamicSegmentEventUseCase,
      SendISTCardEventUseCase istCardEventUseCase, NewCheckoutFlowG30Scenario g30Scenario,
      NewCheckoutFlowG10Scenario g10Scenario, GetMerchantIdUseCase merchantIdUseCase,
      CommonHelper commonHelper, AnalyticsHelper analyticsHelper, Logger logger,
      NFCHelper nfcHelper) {
    // Arguments reach the MarketPaymentManager constructor positionally in this same order, with
    // G30 still ahead of G10.
    return new MarketPaymentManager(mainThread, getCurrentOrderUseCase, getPaymentOptionsUseCase, prioritisedCardRepository, keyValueDataStore, configurationRepository, clientRepository, paymentRepository, paymentWorker, resourceHelper, addNewCardSegmentEventUseCase, paymentSegmentEventsUseCase, dynamicSegmentEventUseCase, istCardEventUseCase, g30Scenario, g10Scenario, merchantIdUseCase, commonHelper, analyticsHelper, logger, nfcHelper);
  }
}
