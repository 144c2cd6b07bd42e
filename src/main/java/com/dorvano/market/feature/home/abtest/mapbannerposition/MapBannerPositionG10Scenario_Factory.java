/*
 * Supplies MapBannerPositionG10Scenario instances: get() asks the stored provider for an
 * ABTestManager and hands it to newInstance, which calls the scenario constructor.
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
public final class MapBannerPositionG10Scenario_Factory implements Factory<MapBannerPositionG10Scenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MapBannerPositionG10Scenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Each call builds a new scenario with new and nothing is cached in this factory, so repeated
   * calls return distinct objects.
   */
  @Override
  public MapBannerPositionG10Scenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  /**
   * Static wrapper around the constructor that stores the provider without calling it.
   */
  public static MapBannerPositionG10Scenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MapBannerPositionG10Scenario_Factory(abTestManagerProvider);
  }

  public static MapBannerPositionG10Scenario newInstance(ABTestManager abTestManager) {
    return new MapBannerPositionG10Scenario(abTestManager);
  }
}
