/*
 * Dagger factory that builds a new LocalsRecommendationsScenario from an ABTestManager on each
 * get() call. newInstance constructs one directly from an already resolved manager, and create
 * wraps a manager provider.
 */
package com.dorvano.local.basket.ui.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalsRecommendationsScenario_Factory implements Factory<LocalsRecommendationsScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public LocalsRecommendationsScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LocalsRecommendationsScenario get() {
    // Resolves the manager at call time, not when the factory is built.
    return newInstance(abTestManagerProvider.get());
  }

  public static LocalsRecommendationsScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new LocalsRecommendationsScenario_Factory(abTestManagerProvider);
  }

  public static LocalsRecommendationsScenario newInstance(ABTestManager abTestManager) {
    return new LocalsRecommendationsScenario(abTestManager);
  }
}
