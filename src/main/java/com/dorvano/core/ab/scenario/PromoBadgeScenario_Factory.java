/*
 * Builds PromoBadgeScenario objects for Dagger from a Provider of ABTestManager. The constructor
 * only stores the provider, and get() resolves the manager when it is called, then delegates to
 * newInstance, which calls the scenario constructor. The static create and newInstance let callers
 * build either the factory or the scenario directly.
 */
package com.dorvano.core.ab.scenario;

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
public final class PromoBadgeScenario_Factory implements Factory<PromoBadgeScenario> {
  private final Provider<ABTestManager> abTestManagerProvider;

  public PromoBadgeScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public PromoBadgeScenario get() {
    // A fresh ABTestManager lookup and a new scenario on every call; nothing is cached here.
    return newInstance(abTestManagerProvider.get());
  }

  public static PromoBadgeScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new PromoBadgeScenario_Factory(abTestManagerProvider);
  }

  public static PromoBadgeScenario newInstance(ABTestManager abTestManager) {
    return new PromoBadgeScenario(abTestManager);
  }
}
