/*
 * Supplies StarDealsWidgetScenario objects to the dependency graph, each built around the
 * ABTestManager that the stored provider returns when get() runs.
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
public final class StarDealsWidgetScenario_Factory implements Factory<StarDealsWidgetScenario> {
  /**
   * Queried once per get(); nothing is cached here, so repeated calls build separate scenarios.
   */
  public final Provider<ABTestManager> managerProvider;

  public StarDealsWidgetScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StarDealsWidgetScenario get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Wraps a provider into a factory; newInstance below skips the provider when a manager is
   * already at hand.
   */
  public static StarDealsWidgetScenario_Factory create(Provider<ABTestManager> managerProvider) {
    return new StarDealsWidgetScenario_Factory(managerProvider);
  }

  public static StarDealsWidgetScenario newInstance(ABTestManager manager) {
    return new StarDealsWidgetScenario(manager);
  }
}
