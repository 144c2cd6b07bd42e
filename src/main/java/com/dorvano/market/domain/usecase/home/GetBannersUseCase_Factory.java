/*
 * Builds GetBannersUseCase objects from six dependencies: a market repository provider,
 * configuration and address repositories, star deals and mix and match flow scenarios, and a
 * coroutine dispatcher. The constructor stores the six providers without calling any of them. Each
 * get() resolves every provider once, in constructor order, and hands the results to newInstance.
 * That method is the single place where the use case constructor runs. No instance is kept, so
 * every get() yields a separate use case. Whether the repositories and scenarios inside it are
 * shared depends entirely on their own bindings.
 */
package com.dorvano.market.domain.usecase.home;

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
 * The dispatcher is the binding under this qualifier, which sits in a different package from the
 * one on most factories in this document. The two can resolve to different dispatchers.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBannersUseCase_Factory implements Factory<GetBannersUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  // Both flow scenario providers are resolved on every get(), so a scenario bound without a scope
  // is built anew for each banners use case.
  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // The parameter order here fixes the order in which get() later resolves the providers;
  // reordering it changes which dependency is created first.
  public GetBannersUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetBannersUseCase get() {
    // Six providers are resolved left to right. For example, if the address repository provider
    // throws, the two scenarios and the dispatcher are never requested and no use case is
    // returned.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), starDealsFlowScenarioProvider.get(), mixAndMatchFlowScenarioProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetBannersUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetBannersUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, starDealsFlowScenarioProvider, mixAndMatchFlowScenarioProvider, coroutineDispatcherProvider);
  }

  // Accepts the six resolved objects in constructor order, letting callers bypass the providers
  // entirely.
  public static GetBannersUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      StarDealsFlowScenario starDealsFlowScenario,
      MixAndMatchFlowScenario mixAndMatchFlowScenario, CoroutineDispatcher coroutineDispatcher) {
    return new GetBannersUseCase(marketRepositoryProvider, configurationRepository, addressRepository, starDealsFlowScenario, mixAndMatchFlowScenario, coroutineDispatcher);
  }
}
