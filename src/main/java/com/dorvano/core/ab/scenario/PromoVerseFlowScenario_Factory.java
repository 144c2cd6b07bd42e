/*
 * Creates PromoVerseFlowScenario objects for Dagger from a stored ABTestManager provider. No
 * manager is fetched until get() runs; get() then passes the result to newInstance, a static
 * one-line wrapper around the scenario constructor. create only wraps the provider in a new
 * factory and resolves nothing.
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
public final class PromoVerseFlowScenario_Factory implements Factory<PromoVerseFlowScenario> {
  private final Provider<ABTestManager> abTestManagerProvider;

  public PromoVerseFlowScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public PromoVerseFlowScenario get() {
    // Resolves the manager now and returns a new scenario; the factory holds no instance between
    // calls.
    return newInstance(abTestManagerProvider.get());
  }

  public static PromoVerseFlowScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new PromoVerseFlowScenario_Factory(abTestManagerProvider);
  }

  public static PromoVerseFlowScenario newInstance(ABTestManager abTestManager) {
    return new PromoVerseFlowScenario(abTestManager);
  }
}
