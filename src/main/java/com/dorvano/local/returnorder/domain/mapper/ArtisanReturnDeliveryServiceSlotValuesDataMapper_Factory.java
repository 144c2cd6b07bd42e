/*
 * Creates ArtisanReturnDeliveryServiceSlotValuesDataMapper objects for Dagger from an
 * ArtisanDeliveryServiceDecider provider. get() resolves the decider and passes it to newInstance.
 * The slot data mapper factory depends on this type, so it sits in the middle of a chain from
 * resource provider to decider to values mapper to slot mapper.
 */
package com.dorvano.local.returnorder.domain.mapper;

import com.dorvano.local.returnorder.domain.decider.ArtisanDeliveryServiceDecider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnDeliveryServiceSlotValuesDataMapper_Factory implements Factory<ArtisanReturnDeliveryServiceSlotValuesDataMapper> {
  /**
   * Holds the ArtisanDeliveryServiceDecider provider, not the ArtisanReturnDeliveryServiceDecider
   * one used by the return-type mapper.
   */
  public final Provider<ArtisanDeliveryServiceDecider> deliveryServiceDeciderProvider;

  public ArtisanReturnDeliveryServiceSlotValuesDataMapper_Factory(
      Provider<ArtisanDeliveryServiceDecider> deliveryServiceDeciderProvider) {
    this.deliveryServiceDeciderProvider = deliveryServiceDeciderProvider;
  }

  @Override
  public ArtisanReturnDeliveryServiceSlotValuesDataMapper get() {
    return newInstance(deliveryServiceDeciderProvider.get());
  }

  public static ArtisanReturnDeliveryServiceSlotValuesDataMapper_Factory create(
      Provider<ArtisanDeliveryServiceDecider> deliveryServiceDeciderProvider) {
    return new ArtisanReturnDeliveryServiceSlotValuesDataMapper_Factory(deliveryServiceDeciderProvider);
  }

  public static ArtisanReturnDeliveryServiceSlotValuesDataMapper newInstance(
      ArtisanDeliveryServiceDecider deliveryServiceDecider) {
    return new ArtisanReturnDeliveryServiceSlotValuesDataMapper(deliveryServiceDecider);
  }
}
