/*
 * Builds EtaVisibilityABTestProvider from two ETA scenarios and a ConfigurationRepository. The
 * factory stores one Provider per dependency. Every get() resolves all three in constructor order
 * and passes them to newInstance, which is the only place here that calls the constructor. The
 * binding is unscoped, so each get yields a new object.
 */
package com.dorvano.core.feature.activeOrders.ab.eta;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EtaVisibilityABTestProvider_Factory implements Factory<EtaVisibilityABTestProvider> {
  public final Provider<ShowEtaFlowG10Scenario> showEtaG10ScenarioProvider;

  public final Provider<ShowEtaFlowG30Scenario> showEtaG30ScenarioProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public EtaVisibilityABTestProvider_Factory(
      Provider<ShowEtaFlowG10Scenario> showEtaG10ScenarioProvider,
      Provider<ShowEtaFlowG30Scenario> showEtaG30ScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.showEtaG10ScenarioProvider = showEtaG10ScenarioProvider;
    this.showEtaG30ScenarioProvider = showEtaG30ScenarioProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public EtaVisibilityABTestProvider get() {
    // If any of the three providers throws, the exception propagates and no
    // EtaVisibilityABTestProvider is created.
    return newInstance(showEtaG10ScenarioProvider.get(), showEtaG30ScenarioProvider.get(), configurationRepositoryProvider.get());
  }

  public static EtaVisibilityABTestProvider_Factory create(
      Provider<ShowEtaFlowG10Scenario> showEtaG10ScenarioProvider,
      Provider<ShowEtaFlowG30Scenario> showEtaG30ScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // create does no lookups; it just stores the three providers for later get calls.
    return new EtaVisibilityABTestProvider_Factory(showEtaG10ScenarioProvider, showEtaG30ScenarioProvider, configurationRepositoryProvider);
  }

  public static EtaVisibilityABTestProvider newInstance(
      ShowEtaFlowG10Scenario showEtaG10Scenario, ShowEtaFlowG30Scenario showEtaG30Scenario,
      ConfigurationRepository configurationRepository) {
    return new EtaVisibilityABTestProvider(showEtaG10Scenario, showEtaG30Scenario, configurationRepository);
  }
}
