/*
 * Produces BasketBadgeColorScenario objects for Dagger from a stored ABTestManager provider.
 * Nothing is resolved at construction; get() obtains the manager when called and forwards it to
 * newInstance, which only calls the scenario constructor. The static create builds a factory
 * around a given provider.
 */
package com.dorvano.core.ab.scenario.badge;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BasketBadgeColorScenario_Factory implements Factory<BasketBadgeColorScenario> {
  private final Provider<ABTestManager> abTestManagerProvider;

  public BasketBadgeColorScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public BasketBadgeColorScenario get() {
    // Queries the provider anew and builds a separate scenario on each call.
    return newInstance(abTestManagerProvider.get());
  }

  public static BasketBadgeColorScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new BasketBadgeColorScenario_Factory(abTestManagerProvider);
  }

  public static BasketBadgeColorScenario newInstance(ABTestManager abTestManager) {
    return new BasketBadgeColorScenario(abTestManager);
  }
}
