/*
 * Builds SubscriptionBaseURLRepositoryImpl objects for Dagger, each backed by a
 * SubscriptionLocalDataSource pulled from the provider the factory holds. The provider is read
 * inside get(), so each repository is created at request time with whatever instance the local
 * data source binding returns. The factory keeps no other state.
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
public final class SubscriptionBaseURLRepositoryImpl_Factory implements Factory<SubscriptionBaseURLRepositoryImpl> {
  /**
   * The repositories this factory creates share one data source only if this provider returns the
   * same object each time.
   */
  public final Provider<SubscriptionLocalDataSource> subscriptionLocalDataSourceProvider;

  public SubscriptionBaseURLRepositoryImpl_Factory(
      Provider<SubscriptionLocalDataSource> subscriptionLocalDataSourceProvider) {
    this.subscriptionLocalDataSourceProvider = subscriptionLocalDataSourceProvider;
  }

  @Override
  public SubscriptionBaseURLRepositoryImpl get() {
    return newInstance(subscriptionLocalDataSourceProvider.get());
  }

  public static SubscriptionBaseURLRepositoryImpl_Factory create(
      Provider<SubscriptionLocalDataSource> subscriptionLocalDataSourceProvider) {
    return new SubscriptionBaseURLRepositoryImpl_Factory(subscriptionLocalDataSourceProvider);
  }

  /**
   * Bypasses the provider, so the caller is responsible for passing a usable data source.
   */
  public static SubscriptionBaseURLRepositoryImpl newInstance(
      SubscriptionLocalDataSource subscriptionLocalDataSource) {
    return new SubscriptionBaseURLRepositoryImpl(subscriptionLocalDataSource);
  }
}
