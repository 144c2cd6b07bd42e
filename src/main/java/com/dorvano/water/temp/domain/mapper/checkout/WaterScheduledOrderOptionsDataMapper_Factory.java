/*
 * Supplies WaterScheduledOrderOptionsDataMapper objects and is the middle link between the
 * scheduled-order factory and the day-section factory. get() asks the stored provider for a
 * WaterScheduledDaySectionDataMapper, which in turn pulls a WaterTimeSectionDataMapper, and passes
 * it to newInstance.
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
public final class WaterScheduledOrderOptionsDataMapper_Factory implements Factory<WaterScheduledOrderOptionsDataMapper> {
  /**
   * Set once in the constructor and read on every get() call.
   */
  public final Provider<WaterScheduledDaySectionDataMapper> scheduledDaySectionDataMapperProvider;

  public WaterScheduledOrderOptionsDataMapper_Factory(
      Provider<WaterScheduledDaySectionDataMapper> scheduledDaySectionDataMapperProvider) {
    this.scheduledDaySectionDataMapperProvider = scheduledDaySectionDataMapperProvider;
  }

  @Override
  public WaterScheduledOrderOptionsDataMapper get() {
    // Whatever the provider returns is passed straight to the constructor; no check is made here.
    return newInstance(scheduledDaySectionDataMapperProvider.get());
  }

  public static WaterScheduledOrderOptionsDataMapper_Factory create(
      Provider<WaterScheduledDaySectionDataMapper> scheduledDaySectionDataMapperProvider) {
    return new WaterScheduledOrderOptionsDataMapper_Factory(scheduledDaySectionDataMapperProvider);
  }

  public static WaterScheduledOrderOptionsDataMapper newInstance(
      WaterScheduledDaySectionDataMapper scheduledDaySectionDataMapper) {
    return new WaterScheduledOrderOptionsDataMapper(scheduledDaySectionDataMapper);
  }
}
