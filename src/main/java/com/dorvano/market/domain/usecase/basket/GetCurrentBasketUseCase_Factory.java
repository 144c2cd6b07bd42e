/*
 * Builds GetCurrentBasketUseCase objects for Dagger. Besides three repositories and a coroutine
 * dispatcher, the use case receives two scenario objects, one for the star deals flow and one for
 * the mix-and-match flow. The providers are stored at construction, and get resolves all six of
 * them on every call. It then delegates to newInstance, which calls the use case constructor, so
 * each request yields a use case with freshly resolved inputs.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so the factory keeps no instance between calls. The only qualifier
 * recorded is the one a dependency binding carries.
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
public final class GetCurrentBasketUseCase_Factory implements Factory<GetCurrentBasketUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Resolved at each get call, like the other providers, so the use case receives whatever
  // scenario object the binding supplies at that moment rather than one fixed when the factory was
  // built.
  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  // The mix-and-match scenario is passed to the use case as its fifth constructor argument,
  // between the star deals scenario and the dispatcher.
  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetCurrentBasketUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetCurrentBasketUseCase get() {
    // Six provider lookups happen in parameter order before the constructor runs. A failure in any
    // lookup leaves no partly built use case behind.
    return newInstance(marketRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), starDealsFlowScenarioProvider.get(), mixAndMatchFlowScenarioProvider.get(), coroutineDispatcherProvider.get());
  }

  // Wraps the six providers without resolving any of them, so a dependency that is missing or
  // fails only shows up later, at a get call.
  public static GetCurrentBasketUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetCurrentBasketUseCase_Factory(marketRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, starDealsFlowScenarioProvider, mixAndMatchFlowScenarioProvider, coroutineDispatcherProvider);
  }

  // Creates the use case from ready instances, skipping the providers entirely. The argument order
  // must match the use case constructor.
  public static GetCurrentBasketUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      AddressRepository addressRepository, ConfigurationRepository configurationRepository,
      StarDealsFlowScenario starDealsFlowScenario,
      MixAndMatchFlowScenario mixAndMatchFlowScenario, CoroutineDispatcher coroutineDispatcher) {
    return new GetCurrentBasketUseCase(marketRepositoryProvider, addressRepository, configurationRepository, starDealsFlowScenario, mixAndMatchFlowScenario, coroutineDispatcher);
  }
}
