/*
 * Builds GetCategoriesUseCase objects from five dependencies: a market repository provider, a
 * configuration repository, a client repository, the market discovery base URL scenario and a
 * coroutine dispatcher. The constructor only stores the providers. get() resolves each one once,
 * in the declared order, and passes the results to newInstance, which calls the use case
 * constructor. Nothing is cached, so each get() returns a new use case. Any sharing of the
 * repositories or the scenario between use cases comes from their own bindings, not from this
 * factory.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.home.abtest.recommendation.MarketDiscoveryBaseUrlEnabledScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is whichever binding carries this qualifier; with no scope named, each injection
 * point may cause a new get().
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // This is the only factory in this document that takes a ClientRepository.
  public final Provider<ClientRepository> clientRepositoryProvider;

  // Resolved on every get(), so an unscoped scenario binding gives each categories use case its
  // own scenario object.
  public final Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetCategoriesUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketDiscoveryBaseUrlEnabledScenarioProvider = marketDiscoveryBaseUrlEnabledScenarioProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // The arguments resolve left to right: market repository provider, configuration, client,
    // scenario, dispatcher. A provider that throws stops the remaining ones and no use case is
    // created.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), marketDiscoveryBaseUrlEnabledScenarioProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetCategoriesUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, clientRepositoryProvider, marketDiscoveryBaseUrlEnabledScenarioProvider, coroutineDispatcherProvider);
  }

  // Lets callers holding the five resolved objects build the use case directly, without providers.
  public static GetCategoriesUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketDiscoveryBaseUrlEnabledScenario marketDiscoveryBaseUrlEnabledScenario,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetCategoriesUseCase(marketRepositoryProvider, configurationRepository, clientRepository, marketDiscoveryBaseUrlEnabledScenario, coroutineDispatcher);
  }
}
