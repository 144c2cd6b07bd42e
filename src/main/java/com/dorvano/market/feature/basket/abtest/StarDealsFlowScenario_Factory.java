/*
 * Builds StarDealsFlowScenario instances for the dependency graph: get() pulls an ABTestManager
 * from the held provider and passes it to newInstance, which calls the scenario constructor.
 */
package com.dorvano.market.feature.basket.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StarDealsFlowScenario_Factory implements Factory<StarDealsFlowScenario> {
  /**
   * Read on every get(); the factory keeps no scenario, so each call yields a new object.
   */
  public final Provider<ABTestManager> managerProvider;

  public StarDealsFlowScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StarDealsFlowScenario get() {
    return newInstance(managerProvider.get());
  }

  public static StarDealsFlowScenario_Factory create(Provider<ABTestManager> managerProvider) {
    return new StarDealsFlowScenario_Factory(managerProvider);
  }

  /**
   * Static path for callers that already hold a manager and need no provider.
   */
  public static StarDealsFlowScenario newInstance(ABTestManager manager) {
    return new StarDealsFlowScenario(manager);
  }
}
