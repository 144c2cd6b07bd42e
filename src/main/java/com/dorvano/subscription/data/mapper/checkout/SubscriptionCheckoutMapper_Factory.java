/*
 * Supplies SubscriptionCheckoutMapper objects assembled from four mapper dependencies: agreement
 * info, payment detail info, payment detail page info and client payment error. create or the
 * constructor stores one provider per dependency. get() resolves all four, and newInstance passes
 * them to the SubscriptionCheckoutMapper constructor in that fixed order.
 */
package com.dorvano.subscription.data.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCheckoutMapper_Factory implements Factory<SubscriptionCheckoutMapper> {
  /**
   * The four provider fields are only read, never replaced, and get() consults each one once per
   * call.
   */
  public final Provider<SubscriptionAgreementInfoMapper> agreementInfoMapperProvider;

  public final Provider<SubscriptionPaymentDetailInfoMapper> paymentDetailInfoMapperProvider;

  public final Provider<SubscriptionPaymentDetailPageInfoMapper> paymentDetailPageInfoMapperProvider;

  public final Provider<SubscriptionClientPaymentErrorMapper> clientPaymentErrorMapperProvider;

  public SubscriptionCheckoutMapper_Factory(
      Provider<SubscriptionAgreementInfoMapper> agreementInfoMapperProvider,
      Provider<SubscriptionPaymentDetailInfoMapper> paymentDetailInfoMapperProvider,
      Provider<SubscriptionPaymentDetailPageInfoMapper> paymentDetailPageInfoMapperProvider,
      Provider<SubscriptionClientPaymentErrorMapper> clientPaymentErrorMapperProvider) {
    this.agreementInfoMapperProvider = agreementInfoMapperProvider;
    this.paymentDetailInfoMapperProvider = paymentDetailInfoMapperProvider;
    this.paymentDetailPageInfoMapperProvider = paymentDetailPageInfoMapperProvider;
    this.clientPaymentErrorMapperProvider = clientPaymentErrorMapperProvider;
  }

  @Override
  public SubscriptionCheckoutMapper get() {
    // Providers are resolved left to right in argument order, so any side effects of resolution
    // happen agreement info first and client payment error last. A failure in any one stops the
    // build before the constructor runs.
    return newInstance(agreementInfoMapperProvider.get(), paymentDetailInfoMapperProvider.get(), paymentDetailPageInfoMapperProvider.get(), clientPaymentErrorMapperProvider.get());
  }

  public static SubscriptionCheckoutMapper_Factory create(
      Provider<SubscriptionAgreementInfoMapper> agreementInfoMapperProvider,
      Provider<SubscriptionPaymentDetailInfoMapper> paymentDetailInfoMapperProvider,
      Provider<SubscriptionPaymentDetailPageInfoMapper> paymentDetailPageInfoMapperProvider,
      Provider<SubscriptionClientPaymentErrorMapper> clientPaymentErrorMapperProvider) {
    return new SubscriptionCheckoutMapper_Factory(agreementInfoMapperProvider, paymentDetailInfoMapperProvider, paymentDetailPageInfoMapperProvider, clientPaymentErrorMapperProvider);
  }

  /**
   * Takes already resolved mappers, so callers holding instances rather than providers can build
   * the checkout mapper directly. The argument order matches create and get().
   */
  public static SubscriptionCheckoutMapper newInstance(
      SubscriptionAgreementInfoMapper agreementInfoMapper,
      SubscriptionPaymentDetailInfoMapper paymentDetailInfoMapper,
      SubscriptionPaymentDetailPageInfoMapper paymentDetailPageInfoMapper,
      SubscriptionClientPaymentErrorMapper clientPaymentErrorMapper) {
    return new SubscriptionCheckoutMapper(agreementInfoMapper, paymentDetailInfoMapper, paymentDetailPageInfoMapper, clientPaymentErrorMapper);
  }
}
