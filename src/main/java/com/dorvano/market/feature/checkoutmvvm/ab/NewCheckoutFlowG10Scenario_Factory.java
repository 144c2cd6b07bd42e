/*
 * Supplies NewCheckoutFlowG10Scenario objects through Dagger's Factory interface. The component
 * builds the factory with create from an ABTestManager provider. Each get then resolves that
 * provider and passes the manager to the scenario's constructor through newInstance.
 */
package com.dorvano.market.feature.checkoutmvvm.ab;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCheckoutFlowG10Scenario_Factory implements Factory<NewCheckoutFlowG10Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public NewCheckoutFlowG10Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public NewCheckoutFlowG10Scenario get() {
    // The manager is resolved on every call, and newInstance always uses new, so each get returns
    // a separate scenario object.
    return newInstance(abTestManagerProvider.get());
  }

  public static NewCheckoutFlowG10Scenario_Factory create(Provider<ABTestManager> abTestManagerProvider) {
    return new NewCheckoutFlowG10Scenario_Factory(abTestManagerProvider);
  }

  public static NewCheckoutFlowG10Scenario newInstance(ABTestManager abTestManager) {
    return new NewCheckoutFlowG10Scenario(abTestManager);
  }
}
