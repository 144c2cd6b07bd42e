/*
 * Builds SubscriptionLandingInfoMapper objects, each needing a SubscriptionLandingInfoItemMapper.
 * get asks the stored provider for an item mapper and passes it to newInstance. This mapper is
 * itself a dependency of the benefits and FAQs mapper factories, so those factories indirectly
 * trigger this chain when their providers resolve.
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
public final class SubscriptionLandingInfoMapper_Factory implements Factory<SubscriptionLandingInfoMapper> {
  /**
   * Queried once per get call; the factory never holds an item mapper itself.
   */
  public final Provider<SubscriptionLandingInfoItemMapper> landingInfoItemMapperProvider;

  public SubscriptionLandingInfoMapper_Factory(
      Provider<SubscriptionLandingInfoItemMapper> landingInfoItemMapperProvider) {
    this.landingInfoItemMapperProvider = landingInfoItemMapperProvider;
  }

  @Override
  public SubscriptionLandingInfoMapper get() {
    return newInstance(landingInfoItemMapperProvider.get());
  }

  public static SubscriptionLandingInfoMapper_Factory create(
      Provider<SubscriptionLandingInfoItemMapper> landingInfoItemMapperProvider) {
    return new SubscriptionLandingInfoMapper_Factory(landingInfoItemMapperProvider);
  }

  /**
   * Calls the constructor directly, so it performs no null check on the item mapper it is given.
   */
  public static SubscriptionLandingInfoMapper newInstance(
      SubscriptionLandingInfoItemMapper landingInfoItemMapper) {
    return new SubscriptionLandingInfoMapper(landingInfoItemMapper);
  }
}
