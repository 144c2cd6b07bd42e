/*
 * Builds FoodRouteNewRestaurantDetailScenario objects, each from one ABTestManager taken from the
 * stored provider.
 */
package com.dorvano.food.feature.restaurantmenu.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodRouteNewRestaurantDetailScenario_Factory implements Factory<FoodRouteNewRestaurantDetailScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public FoodRouteNewRestaurantDetailScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Every call creates a new scenario, so any sharing must come from scoping elsewhere.
   */
  @Override
  public FoodRouteNewRestaurantDetailScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static FoodRouteNewRestaurantDetailScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new FoodRouteNewRestaurantDetailScenario_Factory(abTestManagerProvider);
  }

  /**
   * Plain constructor call that lets callers build a scenario directly when they already hold an
   * ABTestManager.
   */
  public static FoodRouteNewRestaurantDetailScenario newInstance(ABTestManager abTestManager) {
    return new FoodRouteNewRestaurantDetailScenario(abTestManager);
  }
}
