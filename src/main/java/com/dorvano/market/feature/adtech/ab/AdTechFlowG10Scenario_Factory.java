/*
 * Dagger factory for AdTechFlowG10Scenario, whose only dependency is the A/B test manager. The
 * binding has no scope, so each get() fetches the manager from its provider and constructs a new
 * scenario. create() stores the provider without calling it.
 */
package com.dorvano.market.feature.adtech.ab;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdTechFlowG10Scenario_Factory implements Factory<AdTechFlowG10Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public AdTechFlowG10Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public AdTechFlowG10Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static AdTechFlowG10Scenario_Factory create(Provider<ABTestManager> abTestManagerProvider) {
    return new AdTechFlowG10Scenario_Factory(abTestManagerProvider);
  }

  public static AdTechFlowG10Scenario newInstance(ABTestManager abTestManager) {
    return new AdTechFlowG10Scenario(abTestManager);
  }
}
