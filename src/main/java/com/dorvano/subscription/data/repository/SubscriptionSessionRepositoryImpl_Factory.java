/*
 * Supplies SubscriptionSessionRepositoryImpl objects for Dagger, each built around the
 * SubscriptionLocalDataSource the held provider returns at the moment get() runs. No instance is
 * cached here, so every request yields a new repository.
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
public final class SubscriptionSessionRepositoryImpl_Factory implements Factory<SubscriptionSessionRepositoryImpl> {
  /**
   * Whether repositories share one data source depends only on what this provider returns.
   */
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public SubscriptionSessionRepositoryImpl_Factory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscriptionSessionRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static SubscriptionSessionRepositoryImpl_Factory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    return new SubscriptionSessionRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Static shortcut that takes an already resolved data source.
   */
  public static SubscriptionSessionRepositoryImpl newInstance(
      SubscriptionLocalDataSource localDataSource) {
    return new SubscriptionSessionRepositoryImpl(localDataSource);
  }
}
