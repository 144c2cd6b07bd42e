/*
 * Builds ArtisanReturnDetailUIModelDataMapper objects for Dagger from three providers: a
 * create-request summary decider, a product-to-order-list mapper and a returned-payment-item
 * adapter mapper. get() resolves all three and passes them to newInstance in constructor order.
 * The summary decider is the same type the create-request UI model mapper uses.
 */
package com.dorvano.local.returnorder.domain.mapper;

import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestSummaryDecider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnDetailUIModelDataMapper_Factory implements Factory<ArtisanReturnDetailUIModelDataMapper> {
  public final Provider<ArtisanCreateReturnRequestSummaryDecider> summaryDeciderProvider;

  public final Provider<ArtisanReturnProductToOrderListMapper> productToOrderListMapperProvider;

  /**
   * Provides an ArtisanReturnedPaymentItemAdapterDataMapper, the third constructor argument.
   */
  public final Provider<ArtisanReturnedPaymentItemAdapterDataMapper> paymentItemAdapterProvider;

  public ArtisanReturnDetailUIModelDataMapper_Factory(
      Provider<ArtisanCreateReturnRequestSummaryDecider> summaryDeciderProvider,
      Provider<ArtisanReturnProductToOrderListMapper> productToOrderListMapperProvider,
      Provider<ArtisanReturnedPaymentItemAdapterDataMapper> paymentItemAdapterProvider) {
    this.summaryDeciderProvider = summaryDeciderProvider;
    this.productToOrderListMapperProvider = productToOrderListMapperProvider;
    this.paymentItemAdapterProvider = paymentItemAdapterProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order on
   * every call; nothing is cached, so each call yields a new mapper.
   */
  @Override
  public ArtisanReturnDetailUIModelDataMapper get() {
    return newInstance(summaryDeciderProvider.get(), productToOrderListMapperProvider.get(), paymentItemAdapterProvider.get());
  }

  public static ArtisanReturnDetailUIModelDataMapper_Factory create(
      Provider<ArtisanCreateReturnRequestSummaryDecider> summaryDeciderProvider,
      Provider<ArtisanReturnProductToOrderListMapper> productToOrderListMapperProvider,
      Provider<ArtisanReturnedPaymentItemAdapterDataMapper> paymentItemAdapterProvider) {
    // Argument order matches the constructor: summary decider, product-to-order-list mapper, then
    // payment item mapper.
    return new ArtisanReturnDetailUIModelDataMapper_Factory(summaryDeciderProvider, productToOrderListMapperProvider, paymentItemAdapterProvider);
  }

  public static ArtisanReturnDetailUIModelDataMapper newInstance(
      ArtisanCreateReturnRequestSummaryDecider summaryDecider,
      ArtisanReturnProductToOrderListMapper productToOrderListMapper,
      ArtisanReturnedPaymentItemAdapterDataMapper returnedPaymentItemAdapterDataMapper) {
    return new ArtisanReturnDetailUIModelDataMapper(summaryDecider, productToOrderListMapper, returnedPaymentItemAdapterDataMapper);
  }
}
