/*
 * Builds ArtisanReturnRequestSummaryUIModelMapper objects under Dagger's Factory contract from two
 * stored Providers, one for the returned payment item mapper and one for the return product to
 * order list mapper. The constructor only stores the Providers, and create() wraps that
 * constructor. On each get() the factory pulls one value from each Provider and passes them,
 * payment mapper first, to newInstance, which calls the mapper constructor.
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
public final class ArtisanReturnRequestSummaryUIModelMapper_Factory implements Factory<ArtisanReturnRequestSummaryUIModelMapper> {
  public final Provider<ArtisanReturnedPaymentItemAdapterDataMapper> paymentItemAdapterDataMapperProvider;

  public final Provider<ArtisanReturnProductToOrderListMapper> productToOrderListMapperProvider;

  public ArtisanReturnRequestSummaryUIModelMapper_Factory(
      Provider<ArtisanReturnedPaymentItemAdapterDataMapper> paymentItemAdapterDataMapperProvider,
      Provider<ArtisanReturnProductToOrderListMapper> productToOrderListMapperProvider) {
    this.paymentItemAdapterDataMapperProvider = paymentItemAdapterDataMapperProvider;
    this.productToOrderListMapperProvider = productToOrderListMapperProvider;
  }

  @Override
  public ArtisanReturnRequestSummaryUIModelMapper get() {
    // Both Providers are asked again on every call, so whether the two inner mappers are shared or
    // fresh is up to those Providers and not this factory.
    return newInstance(paymentItemAdapterDataMapperProvider.get(), productToOrderListMapperProvider.get());
  }

  public static ArtisanReturnRequestSummaryUIModelMapper_Factory create(
      Provider<ArtisanReturnedPaymentItemAdapterDataMapper> paymentItemAdapterDataMapperProvider,
      Provider<ArtisanReturnProductToOrderListMapper> productToOrderListMapperProvider) {
    return new ArtisanReturnRequestSummaryUIModelMapper_Factory(paymentItemAdapterDataMapperProvider, productToOrderListMapperProvider);
  }

  /**
   * Callers that already hold both mappers can use this and skip the Providers; the argument order
   * must match the mapper constructor's parameter order.
   */
  public static ArtisanReturnRequestSummaryUIModelMapper newInstance(
      ArtisanReturnedPaymentItemAdapterDataMapper paymentItemAdapterDataMapper,
      ArtisanReturnProductToOrderListMapper productToOrderListMapper) {
    return new ArtisanReturnRequestSummaryUIModelMapper(paymentItemAdapterDataMapper, productToOrderListMapper);
  }
}
