/*
 * Dagger factory that builds an AdTechDblABTestProvider from the G10 and G30 flow scenarios and
 * the configuration repository. The binding has no scope, so each get() pulls one value from each
 * of the three providers and builds a new provider object. create() only wraps the providers;
 * nothing is fetched until get() is called.
 */
package com.dorvano.market.feature.adtech.ab;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdTechDblABTestProvider_Factory implements Factory<AdTechDblABTestProvider> {
  public final Provider<AdTechFlowG10Scenario> flowG10ScenarioProvider;

  public final Provider<AdTechFlowG30Scenario> flowG30ScenarioProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AdTechDblABTestProvider_Factory(
      Provider<AdTechFlowG10Scenario> flowG10ScenarioProvider,
      Provider<AdTechFlowG30Scenario> flowG30ScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.flowG10ScenarioProvider = flowG10ScenarioProvider;
    this.flowG30ScenarioProvider = flowG30ScenarioProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AdTechDblABTestProvider get() {
    // Arguments go in constructor order: G10 scenario, G30 scenario, then configuration
    // repository.
    return newInstance(flowG10ScenarioProvider.get(), flowG30ScenarioProvider.get(), configurationRepositoryProvider.get());
  }

  public static AdTechDblABTestProvider_Factory create(
      Provider<AdTechFlowG10Scenario> flowG10ScenarioProvider,
      Provider<AdTechFlowG30Scenario> flowG30ScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AdTechDblABTestProvider_Factory(flowG10ScenarioProvider, flowG30ScenarioProvider, configurationRepositoryProvider);
  }

  /**
   * Static so that callers holding plain instances, rather than providers, can build the object
   * with the same argument order.
   */
  public static AdTechDblABTestProvider newInstance(AdTechFlowG10Scenario flowG10Scenario,
      AdTechFlowG30Scenario flowG30Scenario, ConfigurationRepository configurationRepository) {
    return new AdTechDblABTestProvider(flowG10Scenario, flowG30Scenario, configurationRepository);
  }
}
