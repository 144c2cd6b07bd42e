/*
 * Creates PrimaryDBLEnabledG30Scenario instances for dependency injection, wiring each to an
 * ABTestManager that a held Provider resolves when asked.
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
public final class PrimaryDBLEnabledG30Scenario_Factory implements Factory<PrimaryDBLEnabledG30Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  // Stores the provider without calling it, so creating the factory involves no manager lookup.
  public PrimaryDBLEnabledG30Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Resolves a manager and returns a new scenario built from it; no instance is reused across
  // calls.
  @Override
  public PrimaryDBLEnabledG30Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static PrimaryDBLEnabledG30Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new PrimaryDBLEnabledG30Scenario_Factory(abTestManagerProvider);
  }

  // Constructs the scenario directly from a known manager.
  public static PrimaryDBLEnabledG30Scenario newInstance(ABTestManager abTestManager) {
    return new PrimaryDBLEnabledG30Scenario(abTestManager);
  }
}
