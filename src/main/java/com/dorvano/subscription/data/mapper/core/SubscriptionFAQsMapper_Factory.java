/*
 * Builds SubscriptionFAQsMapper objects, each constructed around a SubscriptionLandingInfoMapper.
 * The stored provider is asked for that dependency at the moment get runs, and the result goes
 * straight to newInstance. create wraps the supplied provider in a fresh factory on every call.
 */
package com.dorvano.subscription.data.mapper.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionFAQsMapper_Factory implements Factory<SubscriptionFAQsMapper> {
  /**
   * Kept as a provider rather than a mapper so the dependency is resolved per get call instead of
   * once when the factory is built.
   */
  public final Provider<SubscriptionLandingInfoMapper> landingInfoMapperProvider;

  public SubscriptionFAQsMapper_Factory(
      Provider<SubscriptionLandingInfoMapper> landingInfoMapperProvider) {
    this.landingInfoMapperProvider = landingInfoMapperProvider;
  }

  @Override
  public SubscriptionFAQsMapper get() {
    // The landing-info mapper is fetched before the FAQs mapper is constructed, so a failure in
    // the provider prevents construction.
    return newInstance(landingInfoMapperProvider.get());
  }

  public static SubscriptionFAQsMapper_Factory create(
      Provider<SubscriptionLandingInfoMapper> landingInfoMapperProvider) {
    return new SubscriptionFAQsMapper_Factory(landingInfoMapperProvider);
  }

  public static SubscriptionFAQsMapper newInstance(SubscriptionLandingInfoMapper landingInfoMapper) {
    return new SubscriptionFAQsMapper(landingInfoMapper);
  }
}
