/*
 * Supplies RecommendationBaseUrlEnabledScenario objects from a single ABTestManager provider.
 * get() obtains a manager and passes it to newInstance, which calls the scenario's constructor
 * directly.
 */
package com.dorvano.market.feature.common.recommendation;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationBaseUrlEnabledScenario_Factory implements Factory<RecommendationBaseUrlEnabledScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  /**
   * The provider is stored as given, with no null check, and is first used in get().
   */
  public RecommendationBaseUrlEnabledScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Queries the provider on every call and returns a new scenario each time, because nothing is
   * cached.
   */
  @Override
  public RecommendationBaseUrlEnabledScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static RecommendationBaseUrlEnabledScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new RecommendationBaseUrlEnabledScenario_Factory(abTestManagerProvider);
  }

  public static RecommendationBaseUrlEnabledScenario newInstance(ABTestManager abTestManager) {
    return new RecommendationBaseUrlEnabledScenario(abTestManager);
  }
}
