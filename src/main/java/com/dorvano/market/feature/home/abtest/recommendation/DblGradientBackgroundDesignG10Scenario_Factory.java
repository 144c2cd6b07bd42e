/*
 * Supplies DblGradientBackgroundDesignG10Scenario objects for dependency injection, each built
 * from an ABTestManager fetched from a Provider.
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
public final class DblGradientBackgroundDesignG10Scenario_Factory implements Factory<DblGradientBackgroundDesignG10Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public DblGradientBackgroundDesignG10Scenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Reads the provider on every call rather than once in the constructor, and hands the manager to
  // newInstance, so each call returns a new scenario.
  @Override
  public DblGradientBackgroundDesignG10Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  // Gives the same result as calling the constructor with the given provider.
  public static DblGradientBackgroundDesignG10Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new DblGradientBackgroundDesignG10Scenario_Factory(abTestManagerProvider);
  }

  // Builds the scenario from a manager the caller already holds, with no provider involved.
  public static DblGradientBackgroundDesignG10Scenario newInstance(
      ABTestManager abTestManager) {
    return new DblGradientBackgroundDesignG10Scenario(abTestManager);
  }
}
