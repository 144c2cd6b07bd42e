/*
 * Builds ArtisanHomePopupTypeScenario objects for dependency injection and hands each one the
 * ABTestManager taken from the stored provider.
 */
package com.dorvano.getirartisan.feature.home.abTest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanHomePopupTypeScenario_Factory implements Factory<ArtisanHomePopupTypeScenario> {
  public final Provider<ABTestManager> managerProvider;

  public ArtisanHomePopupTypeScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ArtisanHomePopupTypeScenario get() {
    // Asks the provider for a manager on every call and builds a new scenario, so nothing is
    // cached here; whether scenarios share a manager depends only on the provider.
    return newInstance(managerProvider.get());
  }

  public static ArtisanHomePopupTypeScenario_Factory create(
      Provider<ABTestManager> managerProvider) {
    return new ArtisanHomePopupTypeScenario_Factory(managerProvider);
  }

  /**
   * This is the direct constructor path that get() uses, and it can also be called without a
   * provider.
   */
  public static ArtisanHomePopupTypeScenario newInstance(ABTestManager manager) {
    return new ArtisanHomePopupTypeScenario(manager);
  }
}
