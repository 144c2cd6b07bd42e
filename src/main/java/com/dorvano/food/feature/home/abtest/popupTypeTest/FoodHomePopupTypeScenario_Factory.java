/*
 * Supplies FoodHomePopupTypeScenario objects to Dagger, each built around an ABTestManager. get()
 * fetches a manager from the held provider and passes it to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory.
 */
package com.dorvano.food.feature.home.abtest.popupTypeTest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodHomePopupTypeScenario_Factory implements Factory<FoodHomePopupTypeScenario> {
  public final Provider<ABTestManager> managerProvider;

  public FoodHomePopupTypeScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FoodHomePopupTypeScenario get() {
    // Builds a fresh scenario on every call from whatever manager the provider returns.
    return newInstance(managerProvider.get());
  }

  public static FoodHomePopupTypeScenario_Factory create(Provider<ABTestManager> managerProvider) {
    return new FoodHomePopupTypeScenario_Factory(managerProvider);
  }

  public static FoodHomePopupTypeScenario newInstance(ABTestManager manager) {
    return new FoodHomePopupTypeScenario(manager);
  }
}
