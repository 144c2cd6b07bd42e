/*
 * Supplies SubscriptionAgreementUIMapper instances. Each get() asks linkUIMapperProvider for a
 * SubscriptionAgreementLinkUIMapper and hands it to newInstance, which passes it to the mapper's
 * constructor.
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
public final class SubscriptionAgreementUIMapper_Factory implements Factory<SubscriptionAgreementUIMapper> {
  public final Provider<SubscriptionAgreementLinkUIMapper> linkUIMapperProvider;

  public SubscriptionAgreementUIMapper_Factory(
      Provider<SubscriptionAgreementLinkUIMapper> linkUIMapperProvider) {
    this.linkUIMapperProvider = linkUIMapperProvider;
  }

  @Override
  public SubscriptionAgreementUIMapper get() {
    return newInstance(linkUIMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this returns a new factory on every call, because each one
   * binds the specific provider passed in and cannot be shared.
   */
  public static SubscriptionAgreementUIMapper_Factory create(
      Provider<SubscriptionAgreementLinkUIMapper> linkUIMapperProvider) {
    return new SubscriptionAgreementUIMapper_Factory(linkUIMapperProvider);
  }

  public static SubscriptionAgreementUIMapper newInstance(
      SubscriptionAgreementLinkUIMapper linkUIMapper) {
    return new SubscriptionAgreementUIMapper(linkUIMapper);
  }
}
