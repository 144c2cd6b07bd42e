/*
 * Supplies ShowEtaFlowG30Scenario instances, each built around an ABTestManager from the stored
 * provider. The binding is unscoped, so every get() requests the manager again and creates a new
 * scenario.
 */
package com.dorvano.core.feature.activeOrders.ab.eta;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowEtaFlowG30Scenario_Factory implements Factory<ShowEtaFlowG30Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public ShowEtaFlowG30Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public ShowEtaFlowG30Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static ShowEtaFlowG30Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    // Only wraps the provider; the manager is not requested until get runs.
    return new ShowEtaFlowG30Scenario_Factory(abTestManagerProvider);
  }

  /**
   * A direct construction path for callers that already hold an ABTestManager.
   */
  public static ShowEtaFlowG30Scenario newInstance(ABTestManager abTestManager) {
    return new ShowEtaFlowG30Scenario(abTestManager);
  }
}
