/*
 * Supplies NewActiveOrdersFlowG10Scenario instances, each wrapping an ABTestManager from the
 * stored provider. The binding is unscoped, so every get() requests the manager again and returns
 * a new scenario object.
 */
package com.dorvano.core.feature.activeOrders.ab;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewActiveOrdersFlowG10Scenario_Factory implements Factory<NewActiveOrdersFlowG10Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public NewActiveOrdersFlowG10Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public NewActiveOrdersFlowG10Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static NewActiveOrdersFlowG10Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    // Nothing is resolved here; the provider is only kept for later get calls.
    return new NewActiveOrdersFlowG10Scenario_Factory(abTestManagerProvider);
  }

  /**
   * Builds the scenario from a manager the caller already has, bypassing the provider.
   */
  public static NewActiveOrdersFlowG10Scenario newInstance(ABTestManager abTestManager) {
    return new NewActiveOrdersFlowG10Scenario(abTestManager);
  }
}
