/*
 * Supplies SubscriptionAgreementInfoMapper objects to Dagger. get() resolves a
 * SubscriptionAgreementMapper from the stored provider and hands it to newInstance, the only place
 * that calls the constructor.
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
public final class SubscriptionAgreementInfoMapper_Factory implements Factory<SubscriptionAgreementInfoMapper> {
  /**
   * Stored once at construction and only read afterwards.
   */
  public final Provider<SubscriptionAgreementMapper> agreementMapperProvider;

  public SubscriptionAgreementInfoMapper_Factory(
      Provider<SubscriptionAgreementMapper> agreementMapperProvider) {
    this.agreementMapperProvider = agreementMapperProvider;
  }

  @Override
  public SubscriptionAgreementInfoMapper get() {
    // Resolves the dependency anew on each call, so each call builds a fresh info mapper. Whether
    // the inner agreement mapper is shared is decided by how the provider is bound.
    return newInstance(agreementMapperProvider.get());
  }

  public static SubscriptionAgreementInfoMapper_Factory create(
      Provider<SubscriptionAgreementMapper> agreementMapperProvider) {
    return new SubscriptionAgreementInfoMapper_Factory(agreementMapperProvider);
  }

  public static SubscriptionAgreementInfoMapper newInstance(
      SubscriptionAgreementMapper agreementMapper) {
    return new SubscriptionAgreementInfoMapper(agreementMapper);
  }
}
