/*
 * Produces GetCheckoutUseCase instances for Dagger from eight dependencies. These are the market,
 * configuration, address and client repositories, a MarketPaymentManager, the
 * CheckoutWalkTypeG10Scenario and CheckoutWalkTypeG30Scenario objects, and a coroutine dispatcher.
 * create stores one provider per dependency. Each get resolves all eight in constructor order and
 * hands them to newInstance, which calls the use case constructor. The factory keeps no state
 * beyond the providers, so each get yields a new use case.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG10Scenario;
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG30Scenario;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope means the factory never caches a use case. The qualifier metadata names the
 * qualifier the component must match for one of the eight constructor dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCheckoutUseCase_Factory implements Factory<GetCheckoutUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketPaymentManager> marketPaymentManagerProvider;

  // The two scenario providers have different types, so the G10 and G30 objects cannot be swapped
  // by accident anywhere in this factory.
  public final Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider;

  public final Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCheckoutUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider,
      Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketPaymentManagerProvider = marketPaymentManagerProvider;
    this.checkoutWalkTypeG10ScenarioProvider = checkoutWalkTypeG10ScenarioProvider;
    this.checkoutWalkTypeG30ScenarioProvider = checkoutWalkTypeG30ScenarioProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCheckoutUseCase get() {
    // All eight providers are resolved left to right before the use case is built. If one of them
    // throws, no use case is created, and providers earlier in the list have already been called.
    // A null provider field shows up here as a NullPointerException rather than at construction of
    // the factory.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), marketPaymentManagerProvider.get(), checkoutWalkTypeG10ScenarioProvider.get(), checkoutWalkTypeG30ScenarioProvider.get(), dispatcherProvider.get());
  }

  // The component calls this once while it is wiring. The arguments are stored without checks, and
  // their order has to match the constructor exactly.
  public static GetCheckoutUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider,
      Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCheckoutUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, marketPaymentManagerProvider, checkoutWalkTypeG10ScenarioProvider, checkoutWalkTypeG30ScenarioProvider, dispatcherProvider);
  }

  // Builds the use case directly from resolved instances, and get delegates here. The eight
  // parameter types are all distinct, so reordering the use case constructor without updating this
  // call fails to compile.
  public static GetCheckoutUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      ClientRepository clientRepository, MarketPaymentManager marketPaymentManager,
      CheckoutWalkTypeG10Scenario checkoutWalkTypeG10Scenario,
      CheckoutWalkTypeG30Scenario checkoutWalkTypeG30Scenario, CoroutineDispatcher dispatcher) {
    return new GetCheckoutUseCase(marketRepositoryProvider, configurationRepository, addressRepository, clientRepository, marketPaymentManager, checkoutWalkTypeG10Scenario, checkoutWalkTypeG30Scenario, dispatcher);
  }
}
