/*
 * Builds ActiveOrdersABTestProvider from three scenario objects and a ConfigurationRepository. The
 * factory keeps one Provider per dependency and resolves all four on every get(). It then hands
 * them to newInstance, which calls the constructor with the arguments in the same order. create
 * only stores the providers, so nothing is resolved until get runs.
 */
package com.dorvano.core.feature.activeOrders.ab;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so each get() builds a new ActiveOrdersABTestProvider from freshly
 * requested dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveOrdersABTestProvider_Factory implements Factory<ActiveOrdersABTestProvider> {
  public final Provider<NewActiveOrdersFlowG10Scenario> g10ScenarioProvider;

  public final Provider<NewActiveOrdersFlowG30Scenario> g30ScenarioProvider;

  public final Provider<NewActiveOrdersFlowFoodScenario> foodScenarioProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ActiveOrdersABTestProvider_Factory(
      Provider<NewActiveOrdersFlowG10Scenario> g10ScenarioProvider,
      Provider<NewActiveOrdersFlowG30Scenario> g30ScenarioProvider,
      Provider<NewActiveOrdersFlowFoodScenario> foodScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.g10ScenarioProvider = g10ScenarioProvider;
    this.g30ScenarioProvider = g30ScenarioProvider;
    this.foodScenarioProvider = foodScenarioProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ActiveOrdersABTestProvider get() {
    // Dependencies are resolved in the order g10, g30, food, then configuration. A failure in any
    // provider stops construction before the constructor runs.
    return newInstance(g10ScenarioProvider.get(), g30ScenarioProvider.get(), foodScenarioProvider.get(), configurationRepositoryProvider.get());
  }

  public static ActiveOrdersABTestProvider_Factory create(
      Provider<NewActiveOrdersFlowG10Scenario> g10ScenarioProvider,
      Provider<NewActiveOrdersFlowG30Scenario> g30ScenarioProvider,
      Provider<NewActiveOrdersFlowFoodScenario> foodScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // No lookups happen here; the four providers are only stored for later get calls.
    return new ActiveOrdersABTestProvider_Factory(g10ScenarioProvider, g30ScenarioProvider, foodScenarioProvider, configurationRepositoryProvider);
  }

  public static ActiveOrdersABTestProvider newInstance(NewActiveOrdersFlowG10Scenario g10Scenario,
      NewActiveOrdersFlowG30Scenario g30Scenario, NewActiveOrdersFlowFoodScenario foodScenario,
      ConfigurationRepository configurationRepository) {
    return new ActiveOrdersABTestProvider(g10Scenario, g30Scenario, foodScenario, configurationRepository);
  }
}
