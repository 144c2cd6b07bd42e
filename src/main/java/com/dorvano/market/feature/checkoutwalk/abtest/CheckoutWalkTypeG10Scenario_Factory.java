/*
 * Supplies CheckoutWalkTypeG10Scenario objects from a single ABTestManager provider. get() asks
 * the provider for a manager and passes it to newInstance, which calls the scenario's constructor.
 */
package com.dorvano.market.feature.checkoutwalk.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkTypeG10Scenario_Factory implements Factory<CheckoutWalkTypeG10Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public CheckoutWalkTypeG10Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Nothing is cached here. Every call queries the provider once and returns a newly constructed
   * scenario.
   */
  @Override
  public CheckoutWalkTypeG10Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static CheckoutWalkTypeG10Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new CheckoutWalkTypeG10Scenario_Factory(abTestManagerProvider);
  }

  /**
   * Takes the manager directly, so a scenario can be built without any provider.
   */
  public static CheckoutWalkTypeG10Scenario newInstance(ABTestManager abTestManager) {
    return new CheckoutWalkTypeG10Scenario(abTestManager);
  }
}
