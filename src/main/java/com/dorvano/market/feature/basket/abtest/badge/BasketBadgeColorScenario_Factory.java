/*
 * Produces BasketBadgeColorScenario instances: get() takes an ABTestManager from the stored
 * provider and hands it to newInstance, which passes it straight to the scenario constructor.
 */
package com.dorvano.market.feature.basket.abtest.badge;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketBadgeColorScenario_Factory implements Factory<BasketBadgeColorScenario> {
  /**
   * Resolved at each get(), not at construction, so no manager is requested until a scenario is
   * needed.
   */
  public final Provider<ABTestManager> managerProvider;

  public BasketBadgeColorScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public BasketBadgeColorScenario get() {
    return newInstance(managerProvider.get());
  }

  public static BasketBadgeColorScenario_Factory create(
      Provider<ABTestManager> managerProvider) {
    return new BasketBadgeColorScenario_Factory(managerProvider);
  }

  /**
   * Builds one scenario from a ready manager, with no provider involved.
   */
  public static BasketBadgeColorScenario newInstance(ABTestManager manager) {
    return new BasketBadgeColorScenario(manager);
  }
}
