/*
 * A Dagger factory that produces a ShouldRouteComposeAddressListScenario from an ABTestManager.
 * The component calls create to get the factory. Every later get() reads the manager provider at
 * that moment and passes the result to newInstance. Because no scenario is stored here, each get()
 * returns a newly constructed one.
 */
package com.dorvano.core.feature.splash.abtest;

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
    "rawtypes"
})
public final class ShouldRouteComposeAddressListScenario_Factory implements Factory<ShouldRouteComposeAddressListScenario> {
  private final Provider<ABTestManager> managerProvider;

  public ShouldRouteComposeAddressListScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ShouldRouteComposeAddressListScenario get() {
    return newInstance(managerProvider.get());
  }

  // Only stores the provider, so no manager is fetched until the first get().
  public static ShouldRouteComposeAddressListScenario_Factory create(
      Provider<ABTestManager> managerProvider) {
    return new ShouldRouteComposeAddressListScenario_Factory(managerProvider);
  }

  public static ShouldRouteComposeAddressListScenario newInstance(ABTestManager manager) {
    return new ShouldRouteComposeAddressListScenario(manager);
  }
}
