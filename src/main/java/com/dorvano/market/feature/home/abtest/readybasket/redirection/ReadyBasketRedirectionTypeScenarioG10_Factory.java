/*
 * Dagger Factory that builds ReadyBasketRedirectionTypeScenarioG10 from an ABTestManager fetched
 * through its stored provider.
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
public final class ReadyBasketRedirectionTypeScenarioG10_Factory implements Factory<ReadyBasketRedirectionTypeScenarioG10> {
  /**
   * Read lazily, inside get().
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public ReadyBasketRedirectionTypeScenarioG10_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Hands off to newInstance after one provider lookup. Repeated calls give distinct objects
   * because newInstance always uses new.
   */
  @Override
  public ReadyBasketRedirectionTypeScenarioG10 get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static ReadyBasketRedirectionTypeScenarioG10_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new ReadyBasketRedirectionTypeScenarioG10_Factory(abTestManagerProvider);
  }

  /**
   * Usable without a factory instance, for example when a manager has already been resolved; it
   * passes the argument on unchanged.
   */
  public static ReadyBasketRedirectionTypeScenarioG10 newInstance(ABTestManager abTestManager) {
    return new ReadyBasketRedirectionTypeScenarioG10(abTestManager);
  }
}
