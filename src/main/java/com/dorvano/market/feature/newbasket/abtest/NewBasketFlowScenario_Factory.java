/*
 * Supplies NewBasketFlowScenario objects to Dagger: get() pulls an ABTestManager from the stored
 * provider and passes it to newInstance, create() wraps a provider into a factory, and
 * newInstance() builds one from a manager already in hand.
 */
package com.dorvano.market.feature.newbasket.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewBasketFlowScenario_Factory implements Factory<NewBasketFlowScenario> {
  public final Provider<ABTestManager> managerProvider;

  public NewBasketFlowScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NewBasketFlowScenario get() {
    // Builds a new scenario on every call; whether the manager is shared between scenarios depends
    // only on how the provider is scoped.
    return newInstance(managerProvider.get());
  }

  public static NewBasketFlowScenario_Factory create(Provider<ABTestManager> managerProvider) {
    return new NewBasketFlowScenario_Factory(managerProvider);
  }

  public static NewBasketFlowScenario newInstance(ABTestManager manager) {
    return new NewBasketFlowScenario(manager);
  }
}
