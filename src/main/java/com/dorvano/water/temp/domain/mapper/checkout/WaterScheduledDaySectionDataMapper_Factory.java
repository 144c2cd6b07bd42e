/*
 * Supplies WaterScheduledDaySectionDataMapper objects to Dagger. The factory keeps a provider of
 * WaterTimeSectionDataMapper, and on each get() it resolves that provider and passes the result to
 * the mapper's constructor through newInstance.
 */
package com.dorvano.water.temp.domain.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterScheduledDaySectionDataMapper_Factory implements Factory<WaterScheduledDaySectionDataMapper> {
  public final Provider<WaterTimeSectionDataMapper> timeSectionDataMapperProvider;

  public WaterScheduledDaySectionDataMapper_Factory(
      Provider<WaterTimeSectionDataMapper> timeSectionDataMapperProvider) {
    this.timeSectionDataMapperProvider = timeSectionDataMapperProvider;
  }

  @Override
  public WaterScheduledDaySectionDataMapper get() {
    // Each call builds a new mapper. The time-section dependency is looked up from the provider
    // when get() runs, not when the factory is created.
    return newInstance(timeSectionDataMapperProvider.get());
  }

  public static WaterScheduledDaySectionDataMapper_Factory create(
      Provider<WaterTimeSectionDataMapper> timeSectionDataMapperProvider) {
    return new WaterScheduledDaySectionDataMapper_Factory(timeSectionDataMapperProvider);
  }

  /**
   * Takes an already-resolved mapper, so a caller that already holds a WaterTimeSectionDataMapper
   * can skip the provider.
   */
  public static WaterScheduledDaySectionDataMapper newInstance(
      WaterTimeSectionDataMapper timeSectionDataMapper) {
    return new WaterScheduledDaySectionDataMapper(timeSectionDataMapper);
  }
}
