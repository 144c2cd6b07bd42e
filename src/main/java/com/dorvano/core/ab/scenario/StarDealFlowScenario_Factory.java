/*
 * Supplies StarDealFlowScenario instances to Dagger, storing just a Provider of ABTestManager.
 * get() asks that provider for the manager on each call and hands it to newInstance, which only
 * calls the scenario constructor. The static create builds the factory from a provider without
 * calling it.
 */
package com.dorvano.core.ab.scenario;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class StarDealFlowScenario_Factory implements Factory<StarDealFlowScenario> {
  private final Provider<ABTestManager> abTestManagerProvider;

  public StarDealFlowScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public StarDealFlowScenario get() {
    // Every invocation asks the provider again and constructs a new StarDealFlowScenario.
    return newInstance(abTestManagerProvider.get());
  }

  public static StarDealFlowScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new StarDealFlowScenario_Factory(abTestManagerProvider);
  }

  public static StarDealFlowScenario newInstance(ABTestManager abTestManager) {
    return new StarDealFlowScenario(abTestManager);
  }
}
