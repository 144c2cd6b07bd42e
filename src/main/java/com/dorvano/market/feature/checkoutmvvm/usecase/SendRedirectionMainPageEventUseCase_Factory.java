/*
 * Supplies SendRedirectionMainPageEventUseCase objects to Dagger. It uses the same six dependency
 * types as the basket-redirect factory: dispatcher, configuration repository, client repository,
 * market repository provider and the G10 and G30 checkout-walk scenarios. create stores the
 * providers. get() resolves all six and passes them through newInstance to the constructor. No
 * caching occurs, so every get() returns a new use case.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG10Scenario;
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG30Scenario;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The binding is unscoped, since no scope is recorded. One parameter carries the recorded
 * qualifier, and the listed compiler and Kotlin-internal warnings are silenced.
 */
@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendRedirectionMainPageEventUseCase_Factory implements Factory<SendRedirectionMainPageEventUseCase> {
  // Providers are stored instead of objects, so each dependency is fetched only when a use case is
  // actually built.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  // The G10 and G30 scenario providers are distinct types, so their positions in get() and
  // newInstance are enforced by the compiler.
  public final Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider;

  public final Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider;

  // Plain assignment with no validation; a null provider is not detected until get() is called.
  public SendRedirectionMainPageEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider,
      Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.checkoutWalkTypeG10ScenarioProvider = checkoutWalkTypeG10ScenarioProvider;
    this.checkoutWalkTypeG30ScenarioProvider = checkoutWalkTypeG30ScenarioProvider;
  }

  @Override
  public SendRedirectionMainPageEventUseCase get() {
    // Six lookups run left to right per call. Whether the objects are shared across calls is
    // decided by each provider's binding, not here.
    return newInstance(dispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get(), checkoutWalkTypeG10ScenarioProvider.get(), checkoutWalkTypeG30ScenarioProvider.get());
  }

  // Static method the component uses to wire the factory; it defers every lookup to get().
  public static SendRedirectionMainPageEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider,
      Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider) {
    return new SendRedirectionMainPageEventUseCase_Factory(dispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider, marketRepositoryProvider, checkoutWalkTypeG10ScenarioProvider, checkoutWalkTypeG30ScenarioProvider);
  }

  // Builds the use case directly from six ready objects, for callers that do not go through
  // providers.
  public static SendRedirectionMainPageEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketRepositoryProvider marketRepositoryProvider,
      CheckoutWalkTypeG10Scenario checkoutWalkTypeG10Scenario,
      CheckoutWalkTypeG30Scenario checkoutWalkTypeG30Scenario) {
    return new SendRedirectionMainPageEventUseCase(dispatcher, configurationRepository, clientRepository, marketRepositoryProvider, checkoutWalkTypeG10Scenario, checkoutWalkTypeG30Scenario);
  }
}
