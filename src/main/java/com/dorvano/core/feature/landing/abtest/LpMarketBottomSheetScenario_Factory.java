/*
 * Builds LpMarketBottomSheetScenario objects whose only dependency is an ABTestManager. get
 * resolves the manager on each call and passes it to newInstance. No scope or qualifier is
 * recorded, so repeated get calls produce separate scenario objects.
 */
package com.dorvano.core.feature.landing.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LpMarketBottomSheetScenario_Factory implements Factory<LpMarketBottomSheetScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public LpMarketBottomSheetScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LpMarketBottomSheetScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static LpMarketBottomSheetScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new LpMarketBottomSheetScenario_Factory(abTestManagerProvider);
  }

  /**
   * Invokes the constructor directly with no null check. Callers holding a resolved ABTestManager
   * can skip the provider.
   */
  public static LpMarketBottomSheetScenario newInstance(ABTestManager abTestManager) {
    return new LpMarketBottomSheetScenario(abTestManager);
  }
}
