/*
 * Builds LpShouldMapSlideAutomaticallyScenario objects from an ABTestManager, the only dependency.
 * get resolves the manager each time and hands it to newInstance. No scope or qualifier is
 * recorded, so every request creates a new scenario object for the interactor factory's provider.
 */
package com.dorvano.core.feature.landing.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LpShouldMapSlideAutomaticallyScenario_Factory implements Factory<LpShouldMapSlideAutomaticallyScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public LpShouldMapSlideAutomaticallyScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LpShouldMapSlideAutomaticallyScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static LpShouldMapSlideAutomaticallyScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new LpShouldMapSlideAutomaticallyScenario_Factory(abTestManagerProvider);
  }

  /**
   * Calls the scenario's constructor directly without a null check. Callers that already hold a
   * resolved ABTestManager can use it on its own.
   */
  public static LpShouldMapSlideAutomaticallyScenario newInstance(ABTestManager abTestManager) {
    return new LpShouldMapSlideAutomaticallyScenario(abTestManager);
  }
}
