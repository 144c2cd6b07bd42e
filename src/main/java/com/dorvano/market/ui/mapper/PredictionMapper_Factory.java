/*
 * Supplies PredictionMapper objects to Dagger, passing each one a PredictionBadgeMapper obtained
 * from badgeMapperProvider.
 */
package com.dorvano.market.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PredictionMapper_Factory implements Factory<PredictionMapper> {
  public final Provider<PredictionBadgeMapper> badgeMapperProvider;

  public PredictionMapper_Factory(Provider<PredictionBadgeMapper> badgeMapperProvider) {
    this.badgeMapperProvider = badgeMapperProvider;
  }

  @Override
  public PredictionMapper get() {
    // Calls badgeMapperProvider.get anew for each mapper, so sharing of the badge mapper across
    // PredictionMapper objects is decided by that provider.
    return newInstance(badgeMapperProvider.get());
  }

  public static PredictionMapper_Factory create(
      Provider<PredictionBadgeMapper> badgeMapperProvider) {
    return new PredictionMapper_Factory(badgeMapperProvider);
  }

  /**
   * Static path that skips providers entirely, for callers that already hold a
   * PredictionBadgeMapper.
   */
  public static PredictionMapper newInstance(PredictionBadgeMapper badgeMapper) {
    return new PredictionMapper(badgeMapper);
  }
}
