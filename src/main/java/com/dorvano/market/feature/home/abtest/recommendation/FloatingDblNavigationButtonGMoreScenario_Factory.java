/*
 * Produces FloatingDblNavigationButtonGMoreScenario objects for the injection graph, pulling the
 * ABTestManager dependency from a Provider each time one is needed.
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
public final class FloatingDblNavigationButtonGMoreScenario_Factory implements Factory<FloatingDblNavigationButtonGMoreScenario> {
  // Set once by the constructor and read on every get.
  public final Provider<ABTestManager> abTestManagerProvider;

  public FloatingDblNavigationButtonGMoreScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Resolves one manager per call and builds a new scenario from it, so two calls give two
  // distinct scenario objects.
  @Override
  public FloatingDblNavigationButtonGMoreScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static FloatingDblNavigationButtonGMoreScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new FloatingDblNavigationButtonGMoreScenario_Factory(abTestManagerProvider);
  }

  // Skips the provider and builds the scenario from the given manager; get routes through this
  // method.
  public static FloatingDblNavigationButtonGMoreScenario newInstance(
      ABTestManager abTestManager) {
    return new FloatingDblNavigationButtonGMoreScenario(abTestManager);
  }
}
