/*
 * Produces ArtisanSetDeliveryServiceUIModelMapper objects, each given a delivery service slot
 * mapper taken from the one stored Provider. get() reads that Provider and hands the value to
 * newInstance, which calls the mapper constructor; create() only wraps the factory constructor.
 */
package com.dorvano.local.returnorder.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArtisanSetDeliveryServiceUIModelMapper_Factory implements Factory<ArtisanSetDeliveryServiceUIModelMapper> {
  public final Provider<ArtisanReturnDeliveryServiceSlotDataMapper> deliveryServiceSlotDataMapperProvider;

  public ArtisanSetDeliveryServiceUIModelMapper_Factory(
      Provider<ArtisanReturnDeliveryServiceSlotDataMapper> deliveryServiceSlotDataMapperProvider) {
    this.deliveryServiceSlotDataMapperProvider = deliveryServiceSlotDataMapperProvider;
  }

  @Override
  public ArtisanSetDeliveryServiceUIModelMapper get() {
    // The Provider is consulted on each call, so every new mapper receives whatever slot mapper
    // the Provider returns at that moment.
    return newInstance(deliveryServiceSlotDataMapperProvider.get());
  }

  public static ArtisanSetDeliveryServiceUIModelMapper_Factory create(
      Provider<ArtisanReturnDeliveryServiceSlotDataMapper> deliveryServiceSlotDataMapperProvider) {
    return new ArtisanSetDeliveryServiceUIModelMapper_Factory(deliveryServiceSlotDataMapperProvider);
  }

  public static ArtisanSetDeliveryServiceUIModelMapper newInstance(
      ArtisanReturnDeliveryServiceSlotDataMapper deliveryServiceSlotDataMapper) {
    // Tests or manual wiring can call this directly with a hand-built slot mapper and bypass the
    // Provider.
    return new ArtisanSetDeliveryServiceUIModelMapper(deliveryServiceSlotDataMapper);
  }
}
