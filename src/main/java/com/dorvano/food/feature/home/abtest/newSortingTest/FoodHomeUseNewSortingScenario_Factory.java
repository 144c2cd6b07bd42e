/*
 * Supplies FoodHomeUseNewSortingScenario objects to Dagger, each built around an ABTestManager.
 * get() fetches a manager from the held provider and passes it to newInstance. create() wraps a
 * provider in a factory, and that provider is the only state kept.
 */
package com.dorvano.food.feature.home.abtest.newSortingTest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodHomeUseNewSortingScenario_Factory implements Factory<FoodHomeUseNewSortingScenario> {
  public final Provider<ABTestManager> managerProvider;

  public FoodHomeUseNewSortingScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FoodHomeUseNewSortingScenario get() {
    return newInstance(managerProvider.get());
  }

  public static FoodHomeUseNewSortingScenario_Factory create(
      Provider<ABTestManager> managerProvider) {
    return new FoodHomeUseNewSortingScenario_Factory(managerProvider);
  }

  /**
   * Builds a scenario from a manager already at hand, with no provider involved; get() also routes
   * through it.
   */
  public static FoodHomeUseNewSortingScenario newInstance(ABTestManager manager) {
    return new FoodHomeUseNewSortingScenario(manager);
  }
}
