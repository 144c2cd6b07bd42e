/*
 * Supplies CheckoutWalkTypeG30Scenario objects from one ABTestManager provider. get() obtains a
 * manager from the stored provider and hands it to newInstance, which invokes the scenario's
 * constructor.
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
public final class CheckoutWalkTypeG30Scenario_Factory implements Factory<CheckoutWalkTypeG30Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public CheckoutWalkTypeG30Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Each call asks the provider again and returns a new scenario, since no instance is kept in the
   * factory.
   */
  @Override
  public CheckoutWalkTypeG30Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static CheckoutWalkTypeG30Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new CheckoutWalkTypeG30Scenario_Factory(abTestManagerProvider);
  }

  /**
   * Builds a scenario straight from a manager instance, with no provider involved.
   */
  public static CheckoutWalkTypeG30Scenario newInstance(ABTestManager abTestManager) {
    return new CheckoutWalkTypeG30Scenario(abTestManager);
  }
}
