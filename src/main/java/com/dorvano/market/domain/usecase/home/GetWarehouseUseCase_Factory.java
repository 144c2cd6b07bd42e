/*
 * Creates GetWarehouseUseCase objects from six providers: a market repository provider, the
 * configuration, client and address repositories, a discovery base URL scenario and a dispatcher.
 * Each get call resolves all six in field order and passes them to newInstance, which invokes the
 * constructor. No instance is cached. Because the home items factory takes a provider of this use
 * case, one home use case built through both factories triggers one full warehouse construction,
 * with all six provider calls.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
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
 * Uses the IO dispatcher qualifier, the same one the home items factory records, so both use cases
 * receive the same dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetWarehouseUseCase_Factory implements Factory<GetWarehouseUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  // Supplies the MarketDiscoveryBaseUrlEnabledScenario. It is resolved like every other input,
  // once per get, with no check on the value it returns.
  public final Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Keeps the six providers exactly as passed; a null provider is not detected until get calls it.
  public GetWarehouseUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.marketDiscoveryBaseUrlEnabledScenarioProvider = marketDiscoveryBaseUrlEnabledScenarioProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetWarehouseUseCase get() {
    // The six providers are called left to right, so a failure in the scenario or dispatcher
    // provider comes after the four repository providers have already run. Null values reach the
    // constructor unchecked.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), marketDiscoveryBaseUrlEnabledScenarioProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static equivalent of the constructor, for use from the graph.
  public static GetWarehouseUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetWarehouseUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, marketDiscoveryBaseUrlEnabledScenarioProvider, coroutineDispatcherProvider);
  }

  // Lets tests or other code build the warehouse use case from ready dependencies; the order must
  // follow the GetWarehouseUseCase constructor.
  public static GetWarehouseUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      AddressRepository addressRepository,
      MarketDiscoveryBaseUrlEnabledScenario marketDiscoveryBaseUrlEnabledScenario,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetWarehouseUseCase(marketRepositoryProvider, configurationRepository, clientRepository, addressRepository, marketDiscoveryBaseUrlEnabledScenario, coroutineDispatcher);
  }
}
