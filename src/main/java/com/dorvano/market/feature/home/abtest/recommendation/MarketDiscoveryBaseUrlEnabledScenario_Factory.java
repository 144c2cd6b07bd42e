/*
 * Builds MarketDiscoveryBaseUrlEnabledScenario instances for dependency injection, each one wired
 * to an ABTestManager obtained from a held Provider.
 */
package com.dorvano.market.feature.home.abtest.recommendation;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketDiscoveryBaseUrlEnabledScenario_Factory implements Factory<MarketDiscoveryBaseUrlEnabledScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketDiscoveryBaseUrlEnabledScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Delegates to newInstance with a freshly requested manager; the scenario is new on every call,
  // while whether the manager is shared depends on the provider.
  @Override
  public MarketDiscoveryBaseUrlEnabledScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  // Equivalent to the public constructor, given only the provider.
  public static MarketDiscoveryBaseUrlEnabledScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketDiscoveryBaseUrlEnabledScenario_Factory(abTestManagerProvider);
  }

  // Builds the scenario straight from a manager, with no lookup.
  public static MarketDiscoveryBaseUrlEnabledScenario newInstance(ABTestManager abTestManager) {
    return new MarketDiscoveryBaseUrlEnabledScenario(abTestManager);
  }
}
