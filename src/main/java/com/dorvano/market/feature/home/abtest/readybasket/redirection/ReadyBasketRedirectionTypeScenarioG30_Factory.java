/*
 * Creates ReadyBasketRedirectionTypeScenarioG30 instances for Dagger, taking the single
 * ABTestManager dependency from a Provider each time one is requested.
 */
package com.dorvano.market.feature.home.abtest.readybasket.redirection;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadyBasketRedirectionTypeScenarioG30_Factory implements Factory<ReadyBasketRedirectionTypeScenarioG30> {
  public final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Keeps the provider without calling it, so the manager is not needed until get() is called.
   */
  public ReadyBasketRedirectionTypeScenarioG30_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Returns a new scenario on every call.
   */
  @Override
  public ReadyBasketRedirectionTypeScenarioG30 get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static ReadyBasketRedirectionTypeScenarioG30_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new ReadyBasketRedirectionTypeScenarioG30_Factory(abTestManagerProvider);
  }

  /**
   * Holds the only constructor call in this factory; get() goes through it.
   */
  public static ReadyBasketRedirectionTypeScenarioG30 newInstance(ABTestManager abTestManager) {
    return new ReadyBasketRedirectionTypeScenarioG30(abTestManager);
  }
}
