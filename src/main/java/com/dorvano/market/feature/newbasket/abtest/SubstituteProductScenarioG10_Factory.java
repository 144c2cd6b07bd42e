/*
 * Supplies SubstituteProductScenarioG10 objects to Dagger: get() reads an ABTestManager from the
 * provider and hands it to newInstance, while create() wraps a provider and newInstance() builds
 * one from a manager the caller already holds.
 */
package com.dorvano.market.feature.newbasket.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubstituteProductScenarioG10_Factory implements Factory<SubstituteProductScenarioG10> {
  public final Provider<ABTestManager> managerProvider;

  public SubstituteProductScenarioG10_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SubstituteProductScenarioG10 get() {
    // The manager is fetched when get() runs, not when the factory is built, so each call sees
    // whatever the provider returns then and yields a new scenario.
    return newInstance(managerProvider.get());
  }

  public static SubstituteProductScenarioG10_Factory create(
      Provider<ABTestManager> managerProvider) {
    return new SubstituteProductScenarioG10_Factory(managerProvider);
  }

  public static SubstituteProductScenarioG10 newInstance(ABTestManager manager) {
    return new SubstituteProductScenarioG10(manager);
  }
}
