/*
 * Builds MixAndMatchFlowScenario objects: get() takes an ABTestManager from the stored provider
 * and passes it to newInstance, which calls the constructor, while create only wraps a provider in
 * a new factory.
 */
package com.dorvano.market.feature.mixandmatch.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixAndMatchFlowScenario_Factory implements Factory<MixAndMatchFlowScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MixAndMatchFlowScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MixAndMatchFlowScenario get() {
    // The provider is asked again on every call, and every call returns a new scenario. Any
    // sharing of the manager depends on how that provider is scoped.
    return newInstance(abTestManagerProvider.get());
  }

  public static MixAndMatchFlowScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MixAndMatchFlowScenario_Factory(abTestManagerProvider);
  }

  public static MixAndMatchFlowScenario newInstance(ABTestManager abTestManager) {
    return new MixAndMatchFlowScenario(abTestManager);
  }
}
