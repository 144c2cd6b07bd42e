/*
 * Dagger factory for MixAndMatchProductDetailWidgetTypeScenario. Each get() call asks the
 * ABTestManager provider for a manager and builds a separate scenario instance from it via
 * newInstance.
 */
package com.dorvano.market.feature.productdetail.abtest.mixandmatch;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixAndMatchProductDetailWidgetTypeScenario_Factory implements Factory<MixAndMatchProductDetailWidgetTypeScenario> {
  /**
   * Stored unresolved; get() calls it once per build, so the manager is looked up per scenario and
   * not when the factory is made.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public MixAndMatchProductDetailWidgetTypeScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MixAndMatchProductDetailWidgetTypeScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static MixAndMatchProductDetailWidgetTypeScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MixAndMatchProductDetailWidgetTypeScenario_Factory(abTestManagerProvider);
  }

  /**
   * Static path for callers holding a resolved manager; it wraps the constructor call, and get()
   * reuses it.
   */
  public static MixAndMatchProductDetailWidgetTypeScenario newInstance(
      ABTestManager abTestManager) {
    return new MixAndMatchProductDetailWidgetTypeScenario(abTestManager);
  }
}
