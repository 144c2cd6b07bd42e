/*
 * Builds LpLocationPermissionBottomSheetScenario objects from an ABTestManager, which is the only
 * dependency. get resolves the manager and calls newInstance. Both annotations are empty, so no
 * scope or qualifier is recorded and every get creates a new scenario.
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
public final class LpLocationPermissionBottomSheetScenario_Factory implements Factory<LpLocationPermissionBottomSheetScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public LpLocationPermissionBottomSheetScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LpLocationPermissionBottomSheetScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static LpLocationPermissionBottomSheetScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new LpLocationPermissionBottomSheetScenario_Factory(abTestManagerProvider);
  }

  /**
   * Calls the scenario's constructor directly with no null check, unlike the module-backed
   * factories. It can also be used by callers that already hold an ABTestManager.
   */
  public static LpLocationPermissionBottomSheetScenario newInstance(
      ABTestManager abTestManager) {
    return new LpLocationPermissionBottomSheetScenario(abTestManager);
  }
}
