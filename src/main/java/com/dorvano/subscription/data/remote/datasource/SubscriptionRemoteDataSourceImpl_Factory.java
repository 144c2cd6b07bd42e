/*
 * Creates SubscriptionRemoteDataSourceImpl objects for Dagger by wrapping a SubscriptionApiService
 * obtained from the held provider each time get() runs. Unlike the other factories in this set,
 * its qualifier metadata records the SubscriptionNetwork qualifier name.
 */
package com.dorvano.subscription.data.remote.datasource;

import com.dorvano.subscription.data.remote.api.SubscriptionApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.subscription.data.network.SubscriptionNetwork")
@DaggerGenerated
public final class SubscriptionRemoteDataSourceImpl_Factory implements Factory<SubscriptionRemoteDataSourceImpl> {
  /**
   * Resolved lazily: the factory asks for no API service until the first data source is requested.
   */
  public final Provider<SubscriptionApiService> apiServiceProvider;

  public SubscriptionRemoteDataSourceImpl_Factory(
      Provider<SubscriptionApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubscriptionRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SubscriptionRemoteDataSourceImpl_Factory create(
      Provider<SubscriptionApiService> apiServiceProvider) {
    return new SubscriptionRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Takes a ready service, for callers that wire the data source by hand.
   */
  public static SubscriptionRemoteDataSourceImpl newInstance(
      SubscriptionApiService apiService) {
    return new SubscriptionRemoteDataSourceImpl(apiService);
  }
}
