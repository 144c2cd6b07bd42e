/*
 * Produces LiveUpdatesGMarketScenario objects that depend only on an ABTestManager. The provider
 * is stored at construction and is read again by every get(), whose value newInstance() passes to
 * the constructor. create() is a static route to the same factory.
 */
package com.dorvano.common.order_success.ab;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LiveUpdatesGMarketScenario_Factory implements Factory<LiveUpdatesGMarketScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public LiveUpdatesGMarketScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LiveUpdatesGMarketScenario get() {
    // A new scenario object is built on every call, and a failure in the provider escapes get()
    // before construction.
    return newInstance(abTestManagerProvider.get());
  }

  public static LiveUpdatesGMarketScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new LiveUpdatesGMarketScenario_Factory(abTestManagerProvider);
  }

  public static LiveUpdatesGMarketScenario newInstance(ABTestManager abTestManager) {
    return new LiveUpdatesGMarketScenario(abTestManager);
  }
}
