/*
 * Dagger factory for MixAndMatchPromoClickableScenario, which depends only on an ABTestManager.
 * create stores the provider. Every get call requests a manager and forwards it to newInstance,
 * which runs the constructor and can also be called directly when the caller already holds a
 * manager instead of a provider.
 */
package com.dorvano.market.feature.category.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MixAndMatchPromoClickableScenario_Factory implements Factory<MixAndMatchPromoClickableScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MixAndMatchPromoClickableScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MixAndMatchPromoClickableScenario get() {
    // Each invocation creates a separate scenario; whether the manager is shared is decided by the
    // injected provider.
    return newInstance(abTestManagerProvider.get());
  }

  public static MixAndMatchPromoClickableScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MixAndMatchPromoClickableScenario_Factory(abTestManagerProvider);
  }

  public static MixAndMatchPromoClickableScenario newInstance(ABTestManager abTestManager) {
    return new MixAndMatchPromoClickableScenario(abTestManager);
  }
}
