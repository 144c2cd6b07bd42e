/*
 * Builds LpNotifBottomSheetScenario objects from a single ABTestManager dependency. Each get call
 * resolves the manager and passes it to newInstance. The empty scope and qualifier annotations
 * mean each request yields a fresh scenario, which the interactor factory then receives through
 * its provider.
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
public final class LpNotifBottomSheetScenario_Factory implements Factory<LpNotifBottomSheetScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public LpNotifBottomSheetScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LpNotifBottomSheetScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static LpNotifBottomSheetScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new LpNotifBottomSheetScenario_Factory(abTestManagerProvider);
  }

  /**
   * Constructs the scenario directly with no null check. It is usable without any provider when an
   * ABTestManager is already at hand.
   */
  public static LpNotifBottomSheetScenario newInstance(ABTestManager abTestManager) {
    return new LpNotifBottomSheetScenario(abTestManager);
  }
}
