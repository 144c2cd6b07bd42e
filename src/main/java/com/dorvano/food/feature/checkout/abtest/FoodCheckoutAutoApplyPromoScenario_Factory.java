/*
 * Builds FoodCheckoutAutoApplyPromoScenario objects for Dagger: the factory holds a provider of
 * ABTestManager, and each get() takes a manager from it and passes it to newInstance, which calls
 * the scenario's constructor.
 */
package com.dorvano.food.feature.checkout.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodCheckoutAutoApplyPromoScenario_Factory implements Factory<FoodCheckoutAutoApplyPromoScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public FoodCheckoutAutoApplyPromoScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public FoodCheckoutAutoApplyPromoScenario get() {
    // The provider is asked again on every get(), so whether two scenarios share one manager
    // depends on how that provider is bound.
    return newInstance(abTestManagerProvider.get());
  }

  public static FoodCheckoutAutoApplyPromoScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new FoodCheckoutAutoApplyPromoScenario_Factory(abTestManagerProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already holds a manager can build a scenario
   * directly.
   */
  public static FoodCheckoutAutoApplyPromoScenario newInstance(ABTestManager abTestManager) {
    return new FoodCheckoutAutoApplyPromoScenario(abTestManager);
  }
}
