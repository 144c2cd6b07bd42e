/*
 * Creates MarketMainPageMiniBannersEnabledScenarioG10 on demand: the stored Provider yields an
 * ABTestManager, and newInstance wraps it in a newly constructed scenario.
 */
package com.dorvano.market.feature.home.abtest.minibanner;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketMainPageMiniBannersEnabledScenarioG10_Factory implements Factory<MarketMainPageMiniBannersEnabledScenarioG10> {
  public final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Only stores the provider and requests no ABTestManager, so building the factory does not need
   * the manager to be available yet.
   */
  public MarketMainPageMiniBannersEnabledScenarioG10_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketMainPageMiniBannersEnabledScenarioG10 get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketMainPageMiniBannersEnabledScenarioG10_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketMainPageMiniBannersEnabledScenarioG10_Factory(abTestManagerProvider);
  }

  /**
   * Shared by get() and any caller with a ready manager; it does no checks and passes the argument
   * straight to the constructor.
   */
  public static MarketMainPageMiniBannersEnabledScenarioG10 newInstance(
      ABTestManager abTestManager) {
    return new MarketMainPageMiniBannersEnabledScenarioG10(abTestManager);
  }
}
