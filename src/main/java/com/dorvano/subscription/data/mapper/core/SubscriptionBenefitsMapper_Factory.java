/*
 * Builds SubscriptionBenefitsMapper objects that each need a SubscriptionLandingInfoMapper. The
 * factory keeps a provider for that dependency; get asks the provider for a landing-info mapper
 * and passes it to newInstance, which calls the constructor. Unlike the dependency-free factories,
 * create makes a new factory around the given provider every time.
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
public final class SubscriptionBenefitsMapper_Factory implements Factory<SubscriptionBenefitsMapper> {
  /**
   * Queried on every get call, so whether several benefits mappers share one landing-info mapper
   * depends on this provider's own behavior.
   */
  public final Provider<SubscriptionLandingInfoMapper> landingInfoMapperProvider;

  public SubscriptionBenefitsMapper_Factory(
      Provider<SubscriptionLandingInfoMapper> landingInfoMapperProvider) {
    this.landingInfoMapperProvider = landingInfoMapperProvider;
  }

  @Override
  public SubscriptionBenefitsMapper get() {
    // A null provider passed to the constructor would surface here as a NullPointerException
    // rather than at construction time.
    return newInstance(landingInfoMapperProvider.get());
  }

  public static SubscriptionBenefitsMapper_Factory create(
      Provider<SubscriptionLandingInfoMapper> landingInfoMapperProvider) {
    return new SubscriptionBenefitsMapper_Factory(landingInfoMapperProvider);
  }

  public static SubscriptionBenefitsMapper newInstance(SubscriptionLandingInfoMapper landingInfoMapper) {
    return new SubscriptionBenefitsMapper(landingInfoMapper);
  }
}
