/*
 * Produces SubscriptionDeviceRepositoryImpl objects for Dagger, each built on a
 * SubscriptionLocalDataSource that get() fetches from the stored provider at call time. The
 * factory adds no caching, so two get() calls produce two repositories.
 */
package com.dorvano.subscription.data.repository;

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDeviceRepositoryImpl_Factory implements Factory<SubscriptionDeviceRepositoryImpl> {
  /**
   * Resolution is deferred to get(), so constructing the factory never asks for a local data
   * source.
   */
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public SubscriptionDeviceRepositoryImpl_Factory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscriptionDeviceRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static SubscriptionDeviceRepositoryImpl_Factory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    return new SubscriptionDeviceRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold the data source.
   */
  public static SubscriptionDeviceRepositoryImpl newInstance(
      SubscriptionLocalDataSource localDataSource) {
    return new SubscriptionDeviceRepositoryImpl(localDataSource);
  }
}
