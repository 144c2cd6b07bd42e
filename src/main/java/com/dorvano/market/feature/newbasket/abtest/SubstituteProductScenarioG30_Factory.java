/*
 * Supplies SubstituteProductScenarioG30 objects to Dagger: get() reads an ABTestManager from the
 * provider and passes it to newInstance, while create() wraps a provider and newInstance() builds
 * one from a manager already at hand.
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
public final class SubstituteProductScenarioG30_Factory implements Factory<SubstituteProductScenarioG30> {
  public final Provider<ABTestManager> managerProvider;

  public SubstituteProductScenarioG30_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SubstituteProductScenarioG30 get() {
    // The manager is resolved only at this point, so building the factory itself touches no
    // ABTestManager, and every call returns a separate scenario.
    return newInstance(managerProvider.get());
  }

  public static SubstituteProductScenarioG30_Factory create(
      Provider<ABTestManager> managerProvider) {
    return new SubstituteProductScenarioG30_Factory(managerProvider);
  }

  public static SubstituteProductScenarioG30 newInstance(ABTestManager manager) {
    return new SubstituteProductScenarioG30(manager);
  }
}
