/*
 * Injection factory for FloatingDblNavigationButtonG10Scenario that keeps a Provider of
 * ABTestManager and turns each request into a new scenario built around one resolved manager.
 */
package com.dorvano.market.feature.home.abtest.recommendation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FloatingDblNavigationButtonG10Scenario_Factory implements Factory<FloatingDblNavigationButtonG10Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public FloatingDblNavigationButtonG10Scenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Resolves the manager at request time, with one provider lookup for each scenario returned.
  @Override
  public FloatingDblNavigationButtonG10Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  // Static shortcut to the constructor; the provider is stored as given, without being wrapped or
  // checked.
  public static FloatingDblNavigationButtonG10Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new FloatingDblNavigationButtonG10Scenario_Factory(abTestManagerProvider);
  }

  // Plain constructor call, usable when the manager is already at hand.
  public static FloatingDblNavigationButtonG10Scenario newInstance(ABTestManager abTestManager) {
    return new FloatingDblNavigationButtonG10Scenario(abTestManager);
  }
}
