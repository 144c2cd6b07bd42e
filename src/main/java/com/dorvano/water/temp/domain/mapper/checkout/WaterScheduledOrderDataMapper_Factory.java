/*
 * Supplies WaterScheduledOrderDataMapper objects, each built around a
 * WaterScheduledOrderOptionsDataMapper taken from the stored provider. Together with the options,
 * day-section and time-section factories, it forms a chain in which resolving one mapper resolves
 * the next in turn, down to WaterTimeSectionDataMapper.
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
public final class WaterScheduledOrderDataMapper_Factory implements Factory<WaterScheduledOrderDataMapper> {
  public final Provider<WaterScheduledOrderOptionsDataMapper> scheduledOrderOptionsDataMapperProvider;

  public WaterScheduledOrderDataMapper_Factory(
      Provider<WaterScheduledOrderOptionsDataMapper> scheduledOrderOptionsDataMapperProvider) {
    this.scheduledOrderOptionsDataMapperProvider = scheduledOrderOptionsDataMapperProvider;
  }

  @Override
  public WaterScheduledOrderDataMapper get() {
    return newInstance(scheduledOrderOptionsDataMapperProvider.get());
  }

  public static WaterScheduledOrderDataMapper_Factory create(
      Provider<WaterScheduledOrderOptionsDataMapper> scheduledOrderOptionsDataMapperProvider) {
    // create only stores the provider. Nothing is resolved until get() is called.
    return new WaterScheduledOrderDataMapper_Factory(scheduledOrderOptionsDataMapperProvider);
  }

  public static WaterScheduledOrderDataMapper newInstance(
      WaterScheduledOrderOptionsDataMapper scheduledOrderOptionsDataMapper) {
    // Bypasses the provider so a caller can pass in a mapper it already holds.
    return new WaterScheduledOrderDataMapper(scheduledOrderOptionsDataMapper);
  }
}
