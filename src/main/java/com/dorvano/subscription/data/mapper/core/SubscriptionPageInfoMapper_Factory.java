/*
 * Builds SubscriptionPageInfoMapper objects around a SubscriptionPriceInfoMapper. get resolves the
 * price-info mapper through the stored provider and passes it to newInstance, which calls the
 * constructor. create makes a new factory for whatever provider it receives.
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
public final class SubscriptionPageInfoMapper_Factory implements Factory<SubscriptionPageInfoMapper> {
  /**
   * Asked for a price-info mapper on every get call, so sharing between page-info mappers depends
   * only on this provider.
   */
  public final Provider<SubscriptionPriceInfoMapper> priceInfoMapperProvider;

  public SubscriptionPageInfoMapper_Factory(
      Provider<SubscriptionPriceInfoMapper> priceInfoMapperProvider) {
    this.priceInfoMapperProvider = priceInfoMapperProvider;
  }

  @Override
  public SubscriptionPageInfoMapper get() {
    // Resolving the dependency here rather than in the constructor keeps factory creation free of
    // any mapper construction.
    return newInstance(priceInfoMapperProvider.get());
  }

  public static SubscriptionPageInfoMapper_Factory create(
      Provider<SubscriptionPriceInfoMapper> priceInfoMapperProvider) {
    return new SubscriptionPageInfoMapper_Factory(priceInfoMapperProvider);
  }

  public static SubscriptionPageInfoMapper newInstance(SubscriptionPriceInfoMapper priceInfoMapper) {
    return new SubscriptionPageInfoMapper(priceInfoMapper);
  }
}
