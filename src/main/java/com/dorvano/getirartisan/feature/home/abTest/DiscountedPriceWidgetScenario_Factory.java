/*
 * Supplies DiscountedPriceWidgetScenario instances to the injection graph, each one built around
 * an ABTestManager read from the held provider.
 */
package com.dorvano.getirartisan.feature.home.abTest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountedPriceWidgetScenario_Factory implements Factory<DiscountedPriceWidgetScenario> {
  public final Provider<ABTestManager> managerProvider;

  public DiscountedPriceWidgetScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DiscountedPriceWidgetScenario get() {
    // Each call reads the provider again and returns a new scenario, so whether the manager is
    // shared across scenarios depends only on how that provider is scoped.
    return newInstance(managerProvider.get());
  }

  public static DiscountedPriceWidgetScenario_Factory create(
      Provider<ABTestManager> managerProvider) {
    // Static entry point that wraps the given provider in a new factory.
    return new DiscountedPriceWidgetScenario_Factory(managerProvider);
  }

  public static DiscountedPriceWidgetScenario newInstance(ABTestManager manager) {
    return new DiscountedPriceWidgetScenario(manager);
  }
}
