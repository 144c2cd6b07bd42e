/*
 * Supplies SubscriptionCheckoutUIMapper, the only mapper in this set that takes four
 * collaborators: an agreement-info mapper, a payment-detail-info mapper, a
 * payment-detail-page-info mapper and a client-payment-error mapper. create() binds one provider
 * per collaborator into a new factory. get() pulls one object from each provider and passes them
 * to newInstance, which calls the constructor in that same order. Three of those collaborators
 * have no-argument factories in this package. The agreement-info mapper depends on the agreement
 * mapper, which in turn depends on the link mapper.
 */
package com.dorvano.subscription.ui.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCheckoutUIMapper_Factory implements Factory<SubscriptionCheckoutUIMapper> {
  public final Provider<SubscriptionAgreementInfoUIMapper> agreementInfoUIMapperProvider;

  public final Provider<SubscriptionPaymentDetailInfoUIMapper> paymentDetailInfoUIMapperProvider;

  public final Provider<SubscriptionPaymentDetailPageInfoUIMapper> paymentDetailPageInfoUIMapperProvider;

  public final Provider<SubscriptionClientPaymentErrorUIMapper> clientPaymentErrorUIMapperProvider;

  public SubscriptionCheckoutUIMapper_Factory(
      Provider<SubscriptionAgreementInfoUIMapper> agreementInfoUIMapperProvider,
      Provider<SubscriptionPaymentDetailInfoUIMapper> paymentDetailInfoUIMapperProvider,
      Provider<SubscriptionPaymentDetailPageInfoUIMapper> paymentDetailPageInfoUIMapperProvider,
      Provider<SubscriptionClientPaymentErrorUIMapper> clientPaymentErrorUIMapperProvider) {
    this.agreementInfoUIMapperProvider = agreementInfoUIMapperProvider;
    this.paymentDetailInfoUIMapperProvider = paymentDetailInfoUIMapperProvider;
    this.paymentDetailPageInfoUIMapperProvider = paymentDetailPageInfoUIMapperProvider;
    this.clientPaymentErrorUIMapperProvider = clientPaymentErrorUIMapperProvider;
  }

  @Override
  public SubscriptionCheckoutUIMapper get() {
    // Java evaluates the arguments left to right, so the providers are called in field order. If
    // one throws, the later ones are not called and no checkout mapper is built. A new mapper is
    // constructed on every call.
    return newInstance(agreementInfoUIMapperProvider.get(), paymentDetailInfoUIMapperProvider.get(), paymentDetailPageInfoUIMapperProvider.get(), clientPaymentErrorUIMapperProvider.get());
  }

  public static SubscriptionCheckoutUIMapper_Factory create(
      Provider<SubscriptionAgreementInfoUIMapper> agreementInfoUIMapperProvider,
      Provider<SubscriptionPaymentDetailInfoUIMapper> paymentDetailInfoUIMapperProvider,
      Provider<SubscriptionPaymentDetailPageInfoUIMapper> paymentDetailPageInfoUIMapperProvider,
      Provider<SubscriptionClientPaymentErrorUIMapper> clientPaymentErrorUIMapperProvider) {
    return new SubscriptionCheckoutUIMapper_Factory(agreementInfoUIMapperProvider, paymentDetailInfoUIMapperProvider, paymentDetailPageInfoUIMapperProvider, clientPaymentErrorUIMapperProvider);
  }

  /**
   * Builds the mapper directly from collaborators that are already made, without going through any
   * provider.
   */
  public static SubscriptionCheckoutUIMapper newInstance(
      SubscriptionAgreementInfoUIMapper agreementInfoUIMapper,
      SubscriptionPaymentDetailInfoUIMapper paymentDetailInfoUIMapper,
      SubscriptionPaymentDetailPageInfoUIMapper paymentDetailPageInfoUIMapper,
      SubscriptionClientPaymentErrorUIMapper clientPaymentErrorUIMapper) {
    return new SubscriptionCheckoutUIMapper(agreementInfoUIMapper, paymentDetailInfoUIMapper, paymentDetailPageInfoUIMapper, clientPaymentErrorUIMapper);
  }
}
