/*
 * Builds SubscriptionUserRepositoryImpl objects for Dagger, handing each one a
 * SubscriptionLocalDataSource obtained from the stored provider when get() is called. The factory
 * keeps only that provider, so each call yields a distinct repository.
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
public final class SubscriptionUserRepositoryImpl_Factory implements Factory<SubscriptionUserRepositoryImpl> {
  /**
   * Read once per get() and never during factory construction.
   */
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public SubscriptionUserRepositoryImpl_Factory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscriptionUserRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  /**
   * Gives the same result as the public constructor, offered as a static wiring entry point.
   */
  public static SubscriptionUserRepositoryImpl_Factory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    return new SubscriptionUserRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static SubscriptionUserRepositoryImpl newInstance(
      SubscriptionLocalDataSource localDataSource) {
    return new SubscriptionUserRepositoryImpl(localDataSource);
  }
}
