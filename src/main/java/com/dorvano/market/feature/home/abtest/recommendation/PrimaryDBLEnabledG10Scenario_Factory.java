/*
 * Supplies PrimaryDBLEnabledG10Scenario objects for injection, building each around an
 * ABTestManager taken from a Provider on demand.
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
public final class PrimaryDBLEnabledG10Scenario_Factory implements Factory<PrimaryDBLEnabledG10Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public PrimaryDBLEnabledG10Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Each call triggers a new provider lookup, followed by construction of a new scenario.
  @Override
  public PrimaryDBLEnabledG10Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  // Wraps the given provider in a new factory, with the same result as the constructor.
  public static PrimaryDBLEnabledG10Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new PrimaryDBLEnabledG10Scenario_Factory(abTestManagerProvider);
  }

  // Builds the scenario from a ready manager and is also the step that get delegates to.
  public static PrimaryDBLEnabledG10Scenario newInstance(ABTestManager abTestManager) {
    return new PrimaryDBLEnabledG10Scenario(abTestManager);
  }
}
