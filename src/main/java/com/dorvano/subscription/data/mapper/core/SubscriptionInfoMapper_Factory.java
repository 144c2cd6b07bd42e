/*
 * Creates SubscriptionInfoMapper objects that depend on a SubscriptionDetailMapper. get fetches a
 * detail mapper from the stored provider and hands it to newInstance, which just calls the
 * constructor. create builds a new factory for each provider it is given.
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
public final class SubscriptionInfoMapper_Factory implements Factory<SubscriptionInfoMapper> {
  /**
   * Read on every get call; with a provider that returns new objects each time, every info mapper
   * gets its own detail mapper.
   */
  public final Provider<SubscriptionDetailMapper> detailMapperProvider;

  public SubscriptionInfoMapper_Factory(Provider<SubscriptionDetailMapper> detailMapperProvider) {
    this.detailMapperProvider = detailMapperProvider;
  }

  @Override
  public SubscriptionInfoMapper get() {
    // One provider lookup per call, so this factory adds no caching of its own.
    return newInstance(detailMapperProvider.get());
  }

  public static SubscriptionInfoMapper_Factory create(
      Provider<SubscriptionDetailMapper> detailMapperProvider) {
    return new SubscriptionInfoMapper_Factory(detailMapperProvider);
  }

  public static SubscriptionInfoMapper newInstance(SubscriptionDetailMapper detailMapper) {
    return new SubscriptionInfoMapper(detailMapper);
  }
}
