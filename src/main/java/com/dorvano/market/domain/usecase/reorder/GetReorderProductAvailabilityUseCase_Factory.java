/*
 * Supplies GetReorderProductAvailabilityUseCase to Dagger from six providers: market and address
 * repositories, configuration, the promo badge and star deals scenarios, and a qualified
 * CoroutineDispatcher. Create and the constructor only store the providers. Get resolves each one
 * and forwards the results to newInstance, which builds the use case. No value is cached between
 * get calls.
 */
package com.dorvano.market.domain.usecase.reorder;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata leaves the binding unscoped, and QualifierMetadata lists the qualifier
 * on the injected dispatcher.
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
public final class GetReorderProductAvailabilityUseCase_Factory implements Factory<GetReorderProductAvailabilityUseCase> {
  // Unlike the recommendation factories, this field is named marketRepositoryProvider yet holds a
  // Provider of MarketRepositoryProvider. Get calls it once, and newInstance receives the result
  // as marketRepository.
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetReorderProductAvailabilityUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetReorderProductAvailabilityUseCase get() {
    // Argument order is market repository, address repository, configuration repository, promo
    // badge scenario, star deals scenario, dispatcher, which differs from
    // GetRecommendationItemsUseCase_Factory. The positions must line up with the use case
    // constructor. Because all six types are distinct, a mismatch fails to compile rather than
    // silently swapping values.
    return newInstance(marketRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), promoBadgeScenarioProvider.get(), starDealsFlowScenarioProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetReorderProductAvailabilityUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetReorderProductAvailabilityUseCase_Factory(marketRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, promoBadgeScenarioProvider, starDealsFlowScenarioProvider, coroutineDispatcherProvider);
  }

  // Constructs the use case from ready instances without going through any provider.
  public static GetReorderProductAvailabilityUseCase newInstance(
      MarketRepositoryProvider marketRepository, AddressRepository addressRepository,
      ConfigurationRepository configurationRepository, PromoBadgeScenario promoBadgeScenario,
      StarDealsFlowScenario starDealsFlowScenario, CoroutineDispatcher coroutineDispatcher) {
    return new GetReorderProductAvailabilityUseCase(marketRepository, addressRepository, configurationRepository, promoBadgeScenario, starDealsFlowScenario, coroutineDispatcher);
  }
}
