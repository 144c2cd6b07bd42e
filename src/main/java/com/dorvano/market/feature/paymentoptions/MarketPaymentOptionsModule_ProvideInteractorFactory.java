/*
 * Supplies Dagger with the payment options interactor, typed as
 * MarketPaymentOptionsInteractorInput, by gathering ten dependencies and passing them to
 * MarketPaymentOptionsModule.provideInteractor. The first of these is a
 * MarketPaymentOptionsInteractorOutput, the type the presenter factory in this package produces.
 * Data moves one way: providers are stored at construction, resolved in get(), handed to the
 * static provideInteractor, and checked for null on the way out.
 */
package com.dorvano.market.feature.paymentoptions;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped Hilt factory for the interactor. The qualifier metadata records that a
 * CorePaymentHelper-qualified binding is among its inputs. An unqualified binding of the same type
 * is a separate binding and would not be used in its place.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.core.injection.dependencies.CorePaymentHelper")
@DaggerGenerated
public final class MarketPaymentOptionsModule_ProvideInteractorFactory implements Factory<MarketPaymentOptionsInteractorInput> {
  /**
   * The same module object receives every provideInteractor call made through this factory.
   */
  public final MarketPaymentOptionsModule module;

  /**
   * Resolved first in get(), so whatever this provider does to produce the output happens before
   * any repository, helper or worker is fetched.
   */
  public final Provider<MarketPaymentOptionsInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  /**
   * Resolved third, right after the main thread. In the presenter factory, configuration comes
   * after the resource helper instead, so argument lists cannot be copied between the two.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The store is handed to the module as it is; this factory never reads from it or writes to it.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  /**
   * Yields a MarketRepositoryProvider. get() fetches it once per interactor and passes it on
   * unchanged.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  /**
   * Resolved last, so it is fetched only after all nine other providers have succeeded.
   */
  public final Provider<Logger> loggerProvider;

  /**
   * Holds providers rather than instances, so no dependency is resolved until get() runs.
   */
  public MarketPaymentOptionsModule_ProvideInteractorFactory(
      MarketPaymentOptionsModule module,
      Provider<MarketPaymentOptionsInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<Logger> loggerProvider) {
    // These are plain stores into final fields with no null checks. A null provider is accepted
    // and fails only when get() calls it.
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all ten providers in argument order and asks the module again. This class
   * keeps no instance between calls.
   */
  @Override
  public MarketPaymentOptionsInteractorInput get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones and
    // the module are never reached. For example, a failure in paymentRepositoryProvider leaves
    // keyValueDataStoreProvider through loggerProvider uncalled.
    return provideInteractor(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get(), keyValueDataStoreProvider.get(), marketRepositoryProviderProvider.get(), paymentHelperProvider.get(), paymentWorkerProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It passes every argument through
   * unchanged.
   */
  public static MarketPaymentOptionsModule_ProvideInteractorFactory create(
      MarketPaymentOptionsModule module,
      Provider<MarketPaymentOptionsInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<Logger> loggerProvider) {
    // Each call allocates a new factory. Factories built from the same providers share those
    // providers, so they resolve the same bindings.
    return new MarketPaymentOptionsModule_ProvideInteractorFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, clientRepositoryProvider, paymentRepositoryProvider, keyValueDataStoreProvider, marketRepositoryProviderProvider, paymentHelperProvider, paymentWorkerProvider, loggerProvider);
  }

  /**
   * Parameter order must mirror providePaymentOptionsInteractor in the module. The module's result
   * goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MarketPaymentOptionsInteractorInput provideInteractor(
      MarketPaymentOptionsModule instance,
      MarketPaymentOptionsInteractorOutput output, MainThread mainThread,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      PaymentRepository paymentRepository, KeyValueDataStore keyValueDataStore,
      MarketRepositoryProvider marketRepositoryProvider, PaymentHelper paymentHelper,
      PaymentWorker paymentWorker, Logger logger) {
    // Values reach the module in the order get() resolved them. A null result turns into a
    // NullPointerException here, so get() never returns a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(output, mainThread, configurationRepository, clientRepository, paymentRepository, keyValueDataStore, marketRepositoryProvider, paymentHelper, paymentWorker, logger));
  }
}
