/*
 * Builds SubscriptionManageMemberUIMapper from seven other mappers, each obtained through its own
 * Provider. The providers are passed in once, through create or the constructor, and kept in final
 * fields; nothing is resolved until get is called, when each provider is asked for its value in
 * constructor-argument order and the results go to newInstance. newInstance can also be called
 * directly with ready-made mappers, bypassing the providers.
 */
package com.dorvano.subscription.ui.mapper.management;

import com.dorvano.subscription.ui.mapper.checkout.SubscriptionAgreementLinkUIMapper;
import com.dorvano.subscription.ui.mapper.checkout.SubscriptionClientPaymentErrorUIMapper;
import com.dorvano.subscription.ui.mapper.common.SubscriptionInformationUIMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionManageMemberUIMapper_Factory implements Factory<SubscriptionManageMemberUIMapper> {
  /**
   * Providers rather than instances are kept, so each get call asks for every dependency again;
   * whether it receives the same or new objects depends on how each provider was bound, not on
   * this class.
   */
  public final Provider<SubscriptionBillingAddressUIMapper> billingAddressUIMapperProvider;

  public final Provider<SubscriptionCardInfoUIMapper> cardInfoUIMapperProvider;

  public final Provider<SubscriptionPlanUIMapper> planUIMapperProvider;

  public final Provider<SubscriptionUnsubscribeWarningPopupUIMapper> unsubscribeWarningPopupUIMapperProvider;

  public final Provider<SubscriptionInformationUIMapper> informationUIMapperProvider;

  public final Provider<SubscriptionAgreementLinkUIMapper> agreementLinkUIMapperProvider;

  public final Provider<SubscriptionClientPaymentErrorUIMapper> clientPaymentErrorUIMapperProvider;

  /**
   * No provider is called here, so building the factory never triggers construction of any mapper.
   */
  public SubscriptionManageMemberUIMapper_Factory(
      Provider<SubscriptionBillingAddressUIMapper> billingAddressUIMapperProvider,
      Provider<SubscriptionCardInfoUIMapper> cardInfoUIMapperProvider,
      Provider<SubscriptionPlanUIMapper> planUIMapperProvider,
      Provider<SubscriptionUnsubscribeWarningPopupUIMapper> unsubscribeWarningPopupUIMapperProvider,
      Provider<SubscriptionInformationUIMapper> informationUIMapperProvider,
      Provider<SubscriptionAgreementLinkUIMapper> agreementLinkUIMapperProvider,
      Provider<SubscriptionClientPaymentErrorUIMapper> clientPaymentErrorUIMapperProvider) {
    this.billingAddressUIMapperProvider = billingAddressUIMapperProvider;
    this.cardInfoUIMapperProvider = cardInfoUIMapperProvider;
    this.planUIMapperProvider = planUIMapperProvider;
    this.unsubscribeWarningPopupUIMapperProvider = unsubscribeWarningPopupUIMapperProvider;
    this.informationUIMapperProvider = informationUIMapperProvider;
    this.agreementLinkUIMapperProvider = agreementLinkUIMapperProvider;
    this.clientPaymentErrorUIMapperProvider = clientPaymentErrorUIMapperProvider;
  }

  @Override
  public SubscriptionManageMemberUIMapper get() {
    // Java evaluates these seven arguments left to right, so the billing-address provider is
    // queried first and the client-payment-error provider last; if any provider throws, the later
    // ones are not called and no mapper is created.
    return newInstance(billingAddressUIMapperProvider.get(), cardInfoUIMapperProvider.get(), planUIMapperProvider.get(), unsubscribeWarningPopupUIMapperProvider.get(), informationUIMapperProvider.get(), agreementLinkUIMapperProvider.get(), clientPaymentErrorUIMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories in this package, create returns a new factory object on every
   * call, because each factory is tied to the particular providers passed in.
   */
  public static SubscriptionManageMemberUIMapper_Factory create(
      Provider<SubscriptionBillingAddressUIMapper> billingAddressUIMapperProvider,
      Provider<SubscriptionCardInfoUIMapper> cardInfoUIMapperProvider,
      Provider<SubscriptionPlanUIMapper> planUIMapperProvider,
      Provider<SubscriptionUnsubscribeWarningPopupUIMapper> unsubscribeWarningPopupUIMapperProvider,
      Provider<SubscriptionInformationUIMapper> informationUIMapperProvider,
      Provider<SubscriptionAgreementLinkUIMapper> agreementLinkUIMapperProvider,
      Provider<SubscriptionClientPaymentErrorUIMapper> clientPaymentErrorUIMapperProvider) {
    return new SubscriptionManageMemberUIMapper_Factory(billingAddressUIMapperProvider, cardInfoUIMapperProvider, planUIMapperProvider, unsubscribeWarningPopupUIMapperProvider, informationUIMapperProvider, agreementLinkUIMapperProvider, clientPaymentErrorUIMapperProvider);
  }

  /**
   * Direct constructor call with no provider involved, for callers that already hold the seven
   * mappers; the parameter order mirrors get, so both paths build the mapper the same way.
   */
  public static SubscriptionManageMemberUIMapper newInstance(
      SubscriptionBillingAddressUIMapper billingAddressUIMapper, SubscriptionCardInfoUIMapper cardInfoUIMapper,
      SubscriptionPlanUIMapper planUIMapper,
      SubscriptionUnsubscribeWarningPopupUIMapper unsubscribeWarningPopupUIMapper,
      SubscriptionInformationUIMapper informationUIMapper,
      SubscriptionAgreementLinkUIMapper agreementLinkUIMapper,
      SubscriptionClientPaymentErrorUIMapper clientPaymentErrorUIMapper) {
    return new SubscriptionManageMemberUIMapper(billingAddressUIMapper, cardInfoUIMapper, planUIMapper, unsubscribeWarningPopupUIMapper, informationUIMapper, agreementLinkUIMapper, clientPaymentErrorUIMapper);
  }
}
