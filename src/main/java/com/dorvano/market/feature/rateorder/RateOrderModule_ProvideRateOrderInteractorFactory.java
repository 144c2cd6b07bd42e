/*
 * Supplies the RateOrderInteractorInput that ends up in the activity's mOutput field by delegating
 * to RateOrderModule. get() resolves five providers, one of which yields
 * RateOrderInteractorOutput, the type the presenter factory builds. It hands the values to the
 * static provideRateOrderInteractor, which calls the module's method of the same name and rejects
 * a null result. The module is held as a plain instance, while every other dependency stays behind
 * a provider until get() runs.
 */
package com.dorvano.market.feature.rateorder;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded as metadata here. get() keeps no result and calls the module
 * again on every invocation.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateOrderModule_ProvideRateOrderInteractorFactory implements Factory<RateOrderInteractorInput> {
  // Module instance whose provideRateOrderInteractor method actually builds the object. It is
  // fixed at construction and not looked up through a provider.
  public final RateOrderModule module;

  public final Provider<RateOrderInteractorOutput> rateOrderInteractorOutputProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider;

  public RateOrderModule_ProvideRateOrderInteractorFactory(RateOrderModule module,
      Provider<RateOrderInteractorOutput> rateOrderInteractorOutputProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider) {
    this.module = module;
    this.rateOrderInteractorOutputProvider = rateOrderInteractorOutputProvider;
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketOrderWorkerProviderProvider = marketOrderWorkerProviderProvider;
  }

  @Override
  public RateOrderInteractorInput get() {
    // Providers are resolved left to right in parameter order. If one of them throws, the later
    // providers are not queried and the module method is never reached.
    return provideRateOrderInteractor(module, rateOrderInteractorOutputProvider.get(), marketRepositoryProviderProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), marketOrderWorkerProviderProvider.get());
  }

  // Stores the module and the five providers without resolving any of them, so building the
  // factory has no side effect on the graph.
  public static RateOrderModule_ProvideRateOrderInteractorFactory create(RateOrderModule module,
      Provider<RateOrderInteractorOutput> rateOrderInteractorOutputProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider) {
    return new RateOrderModule_ProvideRateOrderInteractorFactory(module, rateOrderInteractorOutputProvider, marketRepositoryProviderProvider, configurationRepositoryProvider, clientRepositoryProvider, marketOrderWorkerProviderProvider);
  }

  // Callers that already hold the module and the five values can use this static method without
  // creating a factory.
  public static RateOrderInteractorInput provideRateOrderInteractor(
      RateOrderModule instance, RateOrderInteractorOutput rateOrderInteractorOutput,
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketOrderWorkerProvider marketOrderWorkerProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. As a
    // result, get() never hands a null interactor to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRateOrderInteractor(rateOrderInteractorOutput, marketRepositoryProvider, configurationRepository, clientRepository, marketOrderWorkerProvider));
  }
}
