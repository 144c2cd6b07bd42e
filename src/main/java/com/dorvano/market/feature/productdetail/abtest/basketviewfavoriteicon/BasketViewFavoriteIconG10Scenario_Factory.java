/*
 * Dagger factory that makes a new BasketViewFavoriteIconG10Scenario on each get(). It resolves the
 * ABTestManager provider at that moment and hands the manager to the constructor through
 * newInstance.
 */
package com.dorvano.market.feature.productdetail.abtest.basketviewfavoriteicon;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketViewFavoriteIconG10Scenario_Factory implements Factory<BasketViewFavoriteIconG10Scenario> {
  /**
   * Resolved on every get() rather than once in the constructor, so each scenario built gets
   * whatever manager the provider returns at that time.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public BasketViewFavoriteIconG10Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public BasketViewFavoriteIconG10Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static BasketViewFavoriteIconG10Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new BasketViewFavoriteIconG10Scenario_Factory(abTestManagerProvider);
  }

  /**
   * Lets a caller that already holds a manager build the scenario without going through a factory.
   */
  public static BasketViewFavoriteIconG10Scenario newInstance(ABTestManager abTestManager) {
    return new BasketViewFavoriteIconG10Scenario(abTestManager);
  }
}
