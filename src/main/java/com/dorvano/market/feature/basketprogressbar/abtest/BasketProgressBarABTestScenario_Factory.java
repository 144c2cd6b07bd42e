/*
 * Creates BasketProgressBarABTestScenario objects: the constructor keeps an ABTestManager
 * provider, and each get() resolves it and forwards the manager through newInstance to the
 * scenario constructor.
 */
package com.dorvano.market.feature.basketprogressbar.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketProgressBarABTestScenario_Factory implements Factory<BasketProgressBarABTestScenario> {
  /**
   * Nothing is resolved until get(); every call asks the provider again.
   */
  public final Provider<ABTestManager> managerProvider;

  public BasketProgressBarABTestScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public BasketProgressBarABTestScenario get() {
    return newInstance(managerProvider.get());
  }

  public static BasketProgressBarABTestScenario_Factory create(
      Provider<ABTestManager> managerProvider) {
    return new BasketProgressBarABTestScenario_Factory(managerProvider);
  }

  /**
   * Direct construction from a manager already in hand, with no provider.
   */
  public static BasketProgressBarABTestScenario newInstance(ABTestManager manager) {
    return new BasketProgressBarABTestScenario(manager);
  }
}
