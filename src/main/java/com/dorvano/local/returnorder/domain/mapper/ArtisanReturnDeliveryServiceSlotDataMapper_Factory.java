/*
 * Supplies ArtisanReturnDeliveryServiceSlotDataMapper objects for Dagger, wrapping an
 * ArtisanReturnDeliveryServiceSlotValuesDataMapper. get() asks slotValuesMapperProvider for the
 * values mapper and forwards it to newInstance, which calls the constructor.
 */
package com.dorvano.local.returnorder.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnDeliveryServiceSlotDataMapper_Factory implements Factory<ArtisanReturnDeliveryServiceSlotDataMapper> {
  /**
   * The values mapper is itself built from an ArtisanDeliveryServiceDecider, so resolving this
   * provider can pull in that decider and its resource provider as well.
   */
  public final Provider<ArtisanReturnDeliveryServiceSlotValuesDataMapper> slotValuesMapperProvider;

  public ArtisanReturnDeliveryServiceSlotDataMapper_Factory(
      Provider<ArtisanReturnDeliveryServiceSlotValuesDataMapper> slotValuesMapperProvider) {
    this.slotValuesMapperProvider = slotValuesMapperProvider;
  }

  @Override
  public ArtisanReturnDeliveryServiceSlotDataMapper get() {
    return newInstance(slotValuesMapperProvider.get());
  }

  public static ArtisanReturnDeliveryServiceSlotDataMapper_Factory create(
      Provider<ArtisanReturnDeliveryServiceSlotValuesDataMapper> slotValuesMapperProvider) {
    return new ArtisanReturnDeliveryServiceSlotDataMapper_Factory(slotValuesMapperProvider);
  }

  /**
   * Direct construction; each call gives a new mapper.
   */
  public static ArtisanReturnDeliveryServiceSlotDataMapper newInstance(
      ArtisanReturnDeliveryServiceSlotValuesDataMapper slotValuesMapper) {
    return new ArtisanReturnDeliveryServiceSlotDataMapper(slotValuesMapper);
  }
}
