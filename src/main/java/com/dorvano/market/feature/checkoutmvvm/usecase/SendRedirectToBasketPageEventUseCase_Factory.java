/*
 * Builds SendRedirectToBasketPageEventUseCase objects for Dagger from six dependencies. These are
 * a coroutine dispatcher, the configuration, client and market repositories, and the two
 * checkout-walk scenarios CheckoutWalkTypeG10Scenario and CheckoutWalkTypeG30Scenario. create
 * keeps the six providers. Each get() resolves every one and passes the values, in constructor
 * order, to newInstance. Nothing is retained, so each request produces a separate use case.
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
 * The empty scope makes this binding unscoped. The qualifier metadata records the annotation on
 * one injected parameter, and the suppressions quiet unchecked, raw-type and Kotlin-internal
 * access warnings.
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
public final class SendRedirectToBasketPageEventUseCase_Factory implements Factory<SendRedirectToBasketPageEventUseCase> {
  // Like the other providers, the dispatcher is resolved only when get() runs, so its binding
  // decides which dispatcher instance the new use case receives.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  // The two scenario dependencies have separate types and separate providers, so the compiler
  // rejects passing one where the other belongs.
  public final Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider;

  public final Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider;

  // The constructor stores the six providers unchecked; any null one causes a NullPointerException
  // only on get().
  public SendRedirectToBasketPageEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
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
  public SendRedirectToBasketPageEventUseCase get() {
    // Each call performs six provider lookups, evaluated left to right from the dispatcher to the
    // G30 scenario. Asking for two use cases therefore triggers twelve lookups, one per provider
    // per call.
    return newInstance(dispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get(), checkoutWalkTypeG10ScenarioProvider.get(), checkoutWalkTypeG30ScenarioProvider.get());
  }

  // Static entry point for wiring; building the factory resolves none of the six dependencies.
  public static SendRedirectToBasketPageEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider,
      Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider) {
    return new SendRedirectToBasketPageEventUseCase_Factory(dispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider, marketRepositoryProvider, checkoutWalkTypeG10ScenarioProvider, checkoutWalkTypeG30ScenarioProvider);
  }

  // Constructs the use case from already available instances in constructor order, skipping
  // provider lookup.
  public static SendRedirectToBasketPageEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketRepositoryProvider marketRepositoryProvider,
      CheckoutWalkTypeG10Scenario checkoutWalkTypeG10Scenario,
      CheckoutWalkTypeG30Scenario checkoutWalkTypeG30Scenario) {
    return new SendRedirectToBasketPageEventUseCase(dispatcher, configurationRepository, clientRepository, marketRepositoryProvider, checkoutWalkTypeG10Scenario, checkoutWalkTypeG30Scenario);
  }
}
