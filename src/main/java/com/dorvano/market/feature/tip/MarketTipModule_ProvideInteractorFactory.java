package com.dorvano.market.feature.tip;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.repository.PrioritisedCardRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the activity-scoped tip payment interactor. It only gathers the dependencies
 * and passes them to MarketTipModule.provideInteractor. The qualifier metadata lists the
 * CorePaymentHelper qualifier that one of those dependencies is bound with.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.core.injection.dependencies.CorePaymentHelper")
@DaggerGenerated
public final class MarketTipModule_ProvideInteractorFactory implements Factory<MarketTipPaymentInteractorInput> {
  public final MarketTipModule module;

  public final Provider<MarketTipPaymentInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider;

  /**
   * Providers are stored, not resolved. Nothing is created until get() is called, so building this
   * factory never triggers the dependency graph.
   */
  public MarketTipModule_ProvideInteractorFactory(MarketTipModule module,
      Provider<MarketTipPaymentInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider, Provider<PaymentWorker> paymentWorkerProvider,
      Provider<Logger> loggerProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.loggerProvider = loggerProvider;
    this.prioritisedCardRepositoryProvider = prioritisedCardRepositoryProvider;
  }

  @Override
  public MarketTipPaymentInteractorInput get() {
    // Every provider is resolved on each call, in parameter order. The activity scope named above
    // is applied by the component wrapping this factory, not here. Calling get() directly
    // therefore builds a fresh interactor each time.
    return provideInteractor(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get(), keyValueDataStoreProvider.get(), marketRepositoryProvider.get(), paymentHelperProvider.get(), paymentWorkerProvider.get(), loggerProvider.get(), prioritisedCardRepositoryProvider.get());
  }

  /**
   * Static entry point the component uses to build this factory. The argument order must match the
   * constructor exactly, because all parameters are positional Providers.
   */
  public static MarketTipModule_ProvideInteractorFactory create(MarketTipModule module,
      Provider<MarketTipPaymentInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider, Provider<PaymentWorker> paymentWorkerProvider,
      Provider<Logger> loggerProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider) {
    return new MarketTipModule_ProvideInteractorFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, clientRepositoryProvider, paymentRepositoryProvider, keyValueDataStoreProvider, marketRepositoryProvider, paymentHelperProvider, paymentWorkerProvider, loggerProvider, prioritisedCardRepositoryProvider);
  }

  /**
   * Static path for callers that already hold resolved instances. It skips the providers but calls
   * the same module method, so both paths produce the interactor the same way. The argument order
   * follows provideInteractor.
   */
  public static MarketTipPaymentInteractorInput provideInteractor(
      MarketTipModule instance, MarketTipPaymentInteractorOutput output, MainThread mainThread,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      PaymentRepository paymentRepository, KeyValueDataStore keyValueDataStore,
      MarketRepositoryProvider marketRepository, PaymentHelper paymentHelper,
      PaymentWorker paymentWorker, Logger logger,
      PrioritisedCardRepository prioritisedCardRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(output, mainThread, configurationRepository, clientRepository, paymentRepository, keyValueDataStore, marketRepository, paymentHelper, paymentWorker, logger, prioritisedCardRepository));
  }
}
