/*
 * Supplies SendMinAmountErrorPopUpSeenEventUseCase objects to Dagger from six dependencies.
 * Besides the dispatcher and the configuration, client and market repositories, it needs two
 * checkout-walk scenario objects, CheckoutWalkTypeG10Scenario and CheckoutWalkTypeG30Scenario.
 * create captures the six providers. get() resolves all of them on every call and forwards the
 * values, in constructor order, through newInstance. No instance is kept, so repeated get() calls
 * build separate use cases.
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
 * With no scope recorded, Dagger treats this binding as unscoped. The qualifier listed applies to
 * one injected parameter, and the suppressed warnings cover unchecked, raw-type and
 * Kotlin-internal access checks.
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
public final class SendMinAmountErrorPopUpSeenEventUseCase_Factory implements Factory<SendMinAmountErrorPopUpSeenEventUseCase> {
  // The dispatcher provider is resolved lazily like the others, so whatever instance its binding
  // yields at get() time is the one used.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  // The two scenario dependencies have distinct types, so each needs its own provider. The
  // compiler keeps them from being passed in each other's slot.
  public final Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider;

  public final Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider;

  // The constructor only assigns the providers, with no validation; a null provider is not noticed
  // until get() dereferences it.
  public SendMinAmountErrorPopUpSeenEventUseCase_Factory(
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
  public SendMinAmountErrorPopUpSeenEventUseCase get() {
    // Each call invokes get() six times, once per provider, from left to right. Whether those six
    // values are new or shared depends on each provider's own binding, not on this factory.
    return newInstance(dispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get(), checkoutWalkTypeG10ScenarioProvider.get(), checkoutWalkTypeG30ScenarioProvider.get());
  }

  // Static wiring entry point; building the factory here does not touch any dependency.
  public static SendMinAmountErrorPopUpSeenEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider,
      Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider) {
    return new SendMinAmountErrorPopUpSeenEventUseCase_Factory(dispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider, marketRepositoryProvider, checkoutWalkTypeG10ScenarioProvider, checkoutWalkTypeG30ScenarioProvider);
  }

  // Bypasses the providers entirely. A caller that already has all six objects can construct the
  // use case directly with them, in the same order the constructor expects.
  public static SendMinAmountErrorPopUpSeenEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketRepositoryProvider marketRepositoryProvider,
      CheckoutWalkTypeG10Scenario checkoutWalkTypeG10Scenario,
      CheckoutWalkTypeG30Scenario checkoutWalkTypeG30Scenario) {
    return new SendMinAmountErrorPopUpSeenEventUseCase(dispatcher, configurationRepository, clientRepository, marketRepositoryProvider, checkoutWalkTypeG10Scenario, checkoutWalkTypeG30Scenario);
  }
}
