/*
 * Supplies SubscriptionAgreementInfoUIMapper instances to Dagger. The factory holds a provider for
 * the SubscriptionAgreementUIMapper it depends on. On each get() it pulls one agreement mapper
 * from that provider and passes it to newInstance, which calls the mapper's constructor.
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
public final class SubscriptionAgreementInfoUIMapper_Factory implements Factory<SubscriptionAgreementInfoUIMapper> {
  /**
   * This provider is read on every get() call and the factory stores no mapper, so whether the
   * same agreement mapper is reused across calls depends only on this provider.
   */
  public final Provider<SubscriptionAgreementUIMapper> agreementUIMapperProvider;

  public SubscriptionAgreementInfoUIMapper_Factory(
      Provider<SubscriptionAgreementUIMapper> agreementUIMapperProvider) {
    this.agreementUIMapperProvider = agreementUIMapperProvider;
  }

  @Override
  public SubscriptionAgreementInfoUIMapper get() {
    return newInstance(agreementUIMapperProvider.get());
  }

  public static SubscriptionAgreementInfoUIMapper_Factory create(
      Provider<SubscriptionAgreementUIMapper> agreementUIMapperProvider) {
    return new SubscriptionAgreementInfoUIMapper_Factory(agreementUIMapperProvider);
  }

  public static SubscriptionAgreementInfoUIMapper newInstance(
      SubscriptionAgreementUIMapper agreementUIMapper) {
    return new SubscriptionAgreementInfoUIMapper(agreementUIMapper);
  }
}
