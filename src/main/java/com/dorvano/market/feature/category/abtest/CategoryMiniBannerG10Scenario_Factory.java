/*
 * Dagger factory for CategoryMiniBannerG10Scenario, whose only dependency is an ABTestManager.
 * create wraps the manager provider. Each get call asks that provider for a manager and hands it
 * to newInstance, which calls the constructor; callers that already hold a manager can use
 * newInstance directly.
 */
package com.dorvano.market.feature.category.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryMiniBannerG10Scenario_Factory implements Factory<CategoryMiniBannerG10Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public CategoryMiniBannerG10Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public CategoryMiniBannerG10Scenario get() {
    // Nothing is kept between calls, so repeated get calls build separate scenario objects.
    return newInstance(abTestManagerProvider.get());
  }

  public static CategoryMiniBannerG10Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new CategoryMiniBannerG10Scenario_Factory(abTestManagerProvider);
  }

  public static CategoryMiniBannerG10Scenario newInstance(ABTestManager abTestManager) {
    return new CategoryMiniBannerG10Scenario(abTestManager);
  }
}
