/*
 * Supplies FoodHomeNavigationButtonsScenario objects to Dagger, each built around an
 * ABTestManager. get() fetches a manager from the held provider and hands it to newInstance, which
 * calls the constructor. create() wraps a provider in a factory for injection wiring.
 */
package com.dorvano.food.feature.home.abtest.navigationButtonsTest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodHomeNavigationButtonsScenario_Factory implements Factory<FoodHomeNavigationButtonsScenario> {
  public final Provider<ABTestManager> managerProvider;

  public FoodHomeNavigationButtonsScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FoodHomeNavigationButtonsScenario get() {
    // A new scenario is constructed on every call, and this factory caches nothing between calls.
    return newInstance(managerProvider.get());
  }

  public static FoodHomeNavigationButtonsScenario_Factory create(
      Provider<ABTestManager> managerProvider) {
    return new FoodHomeNavigationButtonsScenario_Factory(managerProvider);
  }

  public static FoodHomeNavigationButtonsScenario newInstance(ABTestManager manager) {
    return new FoodHomeNavigationButtonsScenario(manager);
  }
}
