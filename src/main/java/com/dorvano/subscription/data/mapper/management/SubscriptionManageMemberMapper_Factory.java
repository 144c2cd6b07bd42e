/*
 * Assembles SubscriptionManageMemberMapper objects for Dagger from seven other mappers: billing
 * address, card info, plan and unsubscribe warning popup from this package, warning info from the
 * common package, and agreement link and client payment error from the checkout package. The
 * factory keeps one Provider per dependency, resolves all seven inside get, and hands them to
 * newInstance in the constructor's parameter order.
 */
package com.dorvano.subscription.data.mapper.management;

import com.dorvano.subscription.data.mapper.checkout.SubscriptionAgreementLinkMapper;
import com.dorvano.subscription.data.mapper.checkout.SubscriptionClientPaymentErrorMapper;
import com.dorvano.subscription.data.mapper.common.SubscriptionWarningInfoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionManageMemberMapper_Factory implements Factory<SubscriptionManageMemberMapper> {
  /**
   * Held as a Provider, not an instance, so the billing address mapper is obtained only when get
   * runs, not when the factory is built.
   */
  public final Provider<SubscriptionBillingAddressMapper> billingAddressMapperProvider;

  public final Provider<SubscriptionCardInfoMapper> cardInfoMapperProvider;

  public final Provider<SubscriptionPlanMapper> planMapperProvider;

  public final Provider<SubscriptionUnsubscribeWarningPopupMapper> unsubscribeWarningPopupMapperProvider;

  public final Provider<SubscriptionWarningInfoMapper> warningInfoMapperProvider;

  public final Provider<SubscriptionAgreementLinkMapper> agreementLinkMapperProvider;

  public final Provider<SubscriptionClientPaymentErrorMapper> clientPaymentErrorMapperProvider;

  /**
   * Stores the seven providers exactly as given, without null checks; a null provider surfaces as
   * a NullPointerException only when get is called.
   */
  public SubscriptionManageMemberMapper_Factory(
      Provider<SubscriptionBillingAddressMapper> billingAddressMapperProvider,
      Provider<SubscriptionCardInfoMapper> cardInfoMapperProvider,
      Provider<SubscriptionPlanMapper> planMapperProvider,
      Provider<SubscriptionUnsubscribeWarningPopupMapper> unsubscribeWarningPopupMapperProvider,
      Provider<SubscriptionWarningInfoMapper> warningInfoMapperProvider,
      Provider<SubscriptionAgreementLinkMapper> agreementLinkMapperProvider,
      Provider<SubscriptionClientPaymentErrorMapper> clientPaymentErrorMapperProvider) {
    this.billingAddressMapperProvider = billingAddressMapperProvider;
    this.cardInfoMapperProvider = cardInfoMapperProvider;
    this.planMapperProvider = planMapperProvider;
    this.unsubscribeWarningPopupMapperProvider = unsubscribeWarningPopupMapperProvider;
    this.warningInfoMapperProvider = warningInfoMapperProvider;
    this.agreementLinkMapperProvider = agreementLinkMapperProvider;
    this.clientPaymentErrorMapperProvider = clientPaymentErrorMapperProvider;
  }

  @Override
  public SubscriptionManageMemberMapper get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // billing address first and client payment error last; if one throws, the later ones are never
    // queried and no mapper is built.
    return newInstance(billingAddressMapperProvider.get(), cardInfoMapperProvider.get(), planMapperProvider.get(), unsubscribeWarningPopupMapperProvider.get(), warningInfoMapperProvider.get(), agreementLinkMapperProvider.get(), clientPaymentErrorMapperProvider.get());
  }

  public static SubscriptionManageMemberMapper_Factory create(
      Provider<SubscriptionBillingAddressMapper> billingAddressMapperProvider,
      Provider<SubscriptionCardInfoMapper> cardInfoMapperProvider,
      Provider<SubscriptionPlanMapper> planMapperProvider,
      Provider<SubscriptionUnsubscribeWarningPopupMapper> unsubscribeWarningPopupMapperProvider,
      Provider<SubscriptionWarningInfoMapper> warningInfoMapperProvider,
      Provider<SubscriptionAgreementLinkMapper> agreementLinkMapperProvider,
      Provider<SubscriptionClientPaymentErrorMapper> clientPaymentErrorMapperProvider) {
    // Unlike the no-argument factories in this package, each call allocates a new factory instead
    // of returning a shared one.
    return new SubscriptionManageMemberMapper_Factory(billingAddressMapperProvider, cardInfoMapperProvider, planMapperProvider, unsubscribeWarningPopupMapperProvider, warningInfoMapperProvider, agreementLinkMapperProvider, clientPaymentErrorMapperProvider);
  }

  public static SubscriptionManageMemberMapper newInstance(
      SubscriptionBillingAddressMapper billingAddressMapper, SubscriptionCardInfoMapper cardInfoMapper,
      SubscriptionPlanMapper planMapper, SubscriptionUnsubscribeWarningPopupMapper unsubscribeWarningPopupMapper,
      SubscriptionWarningInfoMapper warningInfoMapper,
      SubscriptionAgreementLinkMapper agreementLinkMapper,
      SubscriptionClientPaymentErrorMapper clientPaymentErrorMapper) {
    // Parameters are passed straight through in constructor order; because each has a distinct
    // type, reordering them would fail to compile rather than mix mappers up.
    return new SubscriptionManageMemberMapper(billingAddressMapper, cardInfoMapper, planMapper, unsubscribeWarningPopupMapper, warningInfoMapper, agreementLinkMapper, clientPaymentErrorMapper);
  }
}
