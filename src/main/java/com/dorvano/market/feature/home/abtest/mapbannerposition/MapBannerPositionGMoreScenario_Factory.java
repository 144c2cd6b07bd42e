/*
 * Dagger Factory for MapBannerPositionGMoreScenario, whose only dependency is an ABTestManager
 * taken from a provider when get() runs.
 */
package com.dorvano.market.feature.home.abtest.mapbannerposition;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapBannerPositionGMoreScenario_Factory implements Factory<MapBannerPositionGMoreScenario> {
  /**
   * Public and final, set once by the constructor and never reassigned, so the factory keeps one
   * provider for its whole life.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public MapBannerPositionGMoreScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Fetches the manager first and then constructs the scenario, giving a distinct object on each
   * call.
   */
  @Override
  public MapBannerPositionGMoreScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static MapBannerPositionGMoreScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MapBannerPositionGMoreScenario_Factory(abTestManagerProvider);
  }

  public static MapBannerPositionGMoreScenario newInstance(ABTestManager abTestManager) {
    return new MapBannerPositionGMoreScenario(abTestManager);
  }
}
