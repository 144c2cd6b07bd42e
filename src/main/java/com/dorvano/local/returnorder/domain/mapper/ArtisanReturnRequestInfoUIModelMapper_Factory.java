/*
 * Builds ArtisanReturnRequestInfoUIModelMapper objects for Dagger from three providers: a
 * product-select adapter mapper, a return-type mapper and a reason mapper. get() resolves each and
 * passes them to newInstance in constructor order. Of the three, the reason mapper has no
 * dependencies, while the other two bring in a request-info decider and a return delivery service
 * decider respectively.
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
public final class ArtisanReturnRequestInfoUIModelMapper_Factory implements Factory<ArtisanReturnRequestInfoUIModelMapper> {
  public final Provider<ArtisanReturnProductSelectAdapterDataMapper> productSelectAdapterProvider;

  public final Provider<ArtisanReturnProductReturnTypeDataMapper> returnTypeDataMapperProvider;

  public final Provider<ArtisanReturnProductReasonDataMapper> reasonDataMapperProvider;

  public ArtisanReturnRequestInfoUIModelMapper_Factory(
      Provider<ArtisanReturnProductSelectAdapterDataMapper> productSelectAdapterProvider,
      Provider<ArtisanReturnProductReturnTypeDataMapper> returnTypeDataMapperProvider,
      Provider<ArtisanReturnProductReasonDataMapper> reasonDataMapperProvider) {
    this.productSelectAdapterProvider = productSelectAdapterProvider;
    this.returnTypeDataMapperProvider = returnTypeDataMapperProvider;
    this.reasonDataMapperProvider = reasonDataMapperProvider;
  }

  @Override
  public ArtisanReturnRequestInfoUIModelMapper get() {
    // Arguments are evaluated left to right, so the providers run in the order select, return
    // type, reason; each call returns a new mapper.
    return newInstance(productSelectAdapterProvider.get(), returnTypeDataMapperProvider.get(), reasonDataMapperProvider.get());
  }

  public static ArtisanReturnRequestInfoUIModelMapper_Factory create(
      Provider<ArtisanReturnProductSelectAdapterDataMapper> productSelectAdapterProvider,
      Provider<ArtisanReturnProductReturnTypeDataMapper> returnTypeDataMapperProvider,
      Provider<ArtisanReturnProductReasonDataMapper> reasonDataMapperProvider) {
    return new ArtisanReturnRequestInfoUIModelMapper_Factory(productSelectAdapterProvider, returnTypeDataMapperProvider, reasonDataMapperProvider);
  }

  /**
   * Parameter names differ from the field names, as productSelectMapper, returnTypeMapper and
   * reasonMapper, but their order is the same as the providers.
   */
  public static ArtisanReturnRequestInfoUIModelMapper newInstance(
      ArtisanReturnProductSelectAdapterDataMapper productSelectMapper,
      ArtisanReturnProductReturnTypeDataMapper returnTypeMapper,
      ArtisanReturnProductReasonDataMapper reasonMapper) {
    return new ArtisanReturnRequestInfoUIModelMapper(productSelectMapper, returnTypeMapper, reasonMapper);
  }
}
