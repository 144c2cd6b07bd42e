/*
 * Assembles LiveUpdatesDomainBasedABTestProvider from a market scenario, a food scenario and a
 * ConfigurationRepository. get() reads the three providers in that order and passes their values
 * to newInstance(), which calls the constructor with the same argument order. create() and the
 * public constructor only store the providers.
 */
package com.dorvano.common.order_success.ab;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LiveUpdatesDomainBasedABTestProvider_Factory implements Factory<LiveUpdatesDomainBasedABTestProvider> {
  public final Provider<LiveUpdatesGMarketScenario> gMarketScenarioProvider;

  public final Provider<LiveUpdatesGFoodScenario> gFoodScenarioProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LiveUpdatesDomainBasedABTestProvider_Factory(
      Provider<LiveUpdatesGMarketScenario> gMarketScenarioProvider,
      Provider<LiveUpdatesGFoodScenario> gFoodScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.gMarketScenarioProvider = gMarketScenarioProvider;
    this.gFoodScenarioProvider = gFoodScenarioProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public LiveUpdatesDomainBasedABTestProvider get() {
    // All three providers are read on every call, so scenarios and configuration are never cached
    // by this factory. Reuse across calls comes only from how those providers are scoped.
    return newInstance(gMarketScenarioProvider.get(), gFoodScenarioProvider.get(), configurationRepositoryProvider.get());
  }

  public static LiveUpdatesDomainBasedABTestProvider_Factory create(
      Provider<LiveUpdatesGMarketScenario> gMarketScenarioProvider,
      Provider<LiveUpdatesGFoodScenario> gFoodScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LiveUpdatesDomainBasedABTestProvider_Factory(gMarketScenarioProvider, gFoodScenarioProvider, configurationRepositoryProvider);
  }

  public static LiveUpdatesDomainBasedABTestProvider newInstance(
      LiveUpdatesGMarketScenario gMarketScenario, LiveUpdatesGFoodScenario gFoodScenario,
      ConfigurationRepository configurationRepository) {
    // The values are passed through without checks, so a null from any provider reaches the
    // constructor unchanged.
    return new LiveUpdatesDomainBasedABTestProvider(gMarketScenario, gFoodScenario, configurationRepository);
  }
}
