/*
 * Dagger factory whose get() resolves the ABTestManager provider and passes the manager through
 * newInstance to build a fresh BasketViewFavoriteIconGMoreScenario each time.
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
public final class BasketViewFavoriteIconGMoreScenario_Factory implements Factory<BasketViewFavoriteIconGMoreScenario> {
  /**
   * Not read in the constructor; the provider is asked for a manager only when get() builds a
   * scenario, once per call.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public BasketViewFavoriteIconGMoreScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public BasketViewFavoriteIconGMoreScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static BasketViewFavoriteIconGMoreScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new BasketViewFavoriteIconGMoreScenario_Factory(abTestManagerProvider);
  }

  /**
   * Builds the scenario straight from a manager the caller already has, with no provider or
   * factory involved.
   */
  public static BasketViewFavoriteIconGMoreScenario newInstance(ABTestManager abTestManager) {
    return new BasketViewFavoriteIconGMoreScenario(abTestManager);
  }
}
