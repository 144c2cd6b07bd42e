/*
 * Creates ArtisanReturnProductReturnTypeDataMapper objects for Dagger from a provider of
 * ArtisanReturnDeliveryServiceDecider. get() resolves the decider and hands it to newInstance,
 * which calls the constructor; the resulting mapper is one of the three inputs to the request-info
 * UI model mapper.
 */
package com.dorvano.local.returnorder.domain.mapper;

import com.dorvano.local.returnorder.domain.decider.ArtisanReturnDeliveryServiceDecider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnProductReturnTypeDataMapper_Factory implements Factory<ArtisanReturnProductReturnTypeDataMapper> {
  /**
   * The type is ArtisanReturnDeliveryServiceDecider even though the field name omits Return; the
   * slot values mapper uses the other decider.
   */
  public final Provider<ArtisanReturnDeliveryServiceDecider> deliveryServiceDeciderProvider;

  public ArtisanReturnProductReturnTypeDataMapper_Factory(
      Provider<ArtisanReturnDeliveryServiceDecider> deliveryServiceDeciderProvider) {
    this.deliveryServiceDeciderProvider = deliveryServiceDeciderProvider;
  }

  @Override
  public ArtisanReturnProductReturnTypeDataMapper get() {
    return newInstance(deliveryServiceDeciderProvider.get());
  }

  public static ArtisanReturnProductReturnTypeDataMapper_Factory create(
      Provider<ArtisanReturnDeliveryServiceDecider> deliveryServiceDeciderProvider) {
    return new ArtisanReturnProductReturnTypeDataMapper_Factory(deliveryServiceDeciderProvider);
  }

  /**
   * Fresh mapper per call.
   */
  public static ArtisanReturnProductReturnTypeDataMapper newInstance(
      ArtisanReturnDeliveryServiceDecider returnDeliveryServiceDecider) {
    return new ArtisanReturnProductReturnTypeDataMapper(returnDeliveryServiceDecider);
  }
}
