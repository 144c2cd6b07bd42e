/*
 * Supplies SubscriptionAgreementMapper objects. create stores a provider of
 * SubscriptionAgreementLinkMapper, and each get() resolves a link mapper from it and passes it
 * through newInstance to the constructor.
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
public final class SubscriptionAgreementMapper_Factory implements Factory<SubscriptionAgreementMapper> {
  /**
   * Kept for the factory's lifetime and read on every get().
   */
  public final Provider<SubscriptionAgreementLinkMapper> linkMapperProvider;

  public SubscriptionAgreementMapper_Factory(
      Provider<SubscriptionAgreementLinkMapper> linkMapperProvider) {
    this.linkMapperProvider = linkMapperProvider;
  }

  @Override
  public SubscriptionAgreementMapper get() {
    // Builds a new agreement mapper per call. The link mapper resolved here may be new or shared,
    // depending on how the provider was bound.
    return newInstance(linkMapperProvider.get());
  }

  public static SubscriptionAgreementMapper_Factory create(
      Provider<SubscriptionAgreementLinkMapper> linkMapperProvider) {
    return new SubscriptionAgreementMapper_Factory(linkMapperProvider);
  }

  public static SubscriptionAgreementMapper newInstance(
      SubscriptionAgreementLinkMapper linkMapper) {
    return new SubscriptionAgreementMapper(linkMapper);
  }
}
