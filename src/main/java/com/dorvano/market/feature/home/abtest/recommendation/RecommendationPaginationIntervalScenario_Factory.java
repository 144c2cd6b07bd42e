/*
 * Provides RecommendationPaginationIntervalScenario objects to the injection graph, each
 * constructed from an ABTestManager fetched through a Provider.
 */
package com.dorvano.market.feature.home.abtest.recommendation;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecommendationPaginationIntervalScenario_Factory implements Factory<RecommendationPaginationIntervalScenario> {
  // Kept as a Provider so the manager is resolved per request rather than when the factory is
  // made.
  public final Provider<ABTestManager> abTestManagerProvider;

  public RecommendationPaginationIntervalScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Calls the provider and then newInstance, so every call returns a separate scenario object.
  @Override
  public RecommendationPaginationIntervalScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  // Static equivalent of the constructor for the same provider.
  public static RecommendationPaginationIntervalScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new RecommendationPaginationIntervalScenario_Factory(abTestManagerProvider);
  }

  // Builds the scenario directly from a manager, bypassing the provider.
  public static RecommendationPaginationIntervalScenario newInstance(
      ABTestManager abTestManager) {
    return new RecommendationPaginationIntervalScenario(abTestManager);
  }
}
