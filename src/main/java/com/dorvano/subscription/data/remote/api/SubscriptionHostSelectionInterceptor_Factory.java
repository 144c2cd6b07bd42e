/*
 * Supplies SubscriptionHostSelectionInterceptor objects for Dagger, each built around a
 * SubscriptionLocalDataSource fetched from the stored provider. The lookup is deferred to get(),
 * so building the factory does not touch the local data source. Every get() produces a distinct
 * interceptor.
 */
package com.dorvano.subscription.data.remote.api;

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionHostSelectionInterceptor_Factory implements Factory<SubscriptionHostSelectionInterceptor> {
  /**
   * Kept as a Provider rather than a resolved value, so resolution waits until an interceptor is
   * actually requested.
   */
  public final Provider<SubscriptionLocalDataSource> subscriptionLocalDataSourceProvider;

  public SubscriptionHostSelectionInterceptor_Factory(
      Provider<SubscriptionLocalDataSource> subscriptionLocalDataSourceProvider) {
    this.subscriptionLocalDataSourceProvider = subscriptionLocalDataSourceProvider;
  }

  @Override
  public SubscriptionHostSelectionInterceptor get() {
    return newInstance(subscriptionLocalDataSourceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it serves as a static entry point for wiring code.
   */
  public static SubscriptionHostSelectionInterceptor_Factory create(
      Provider<SubscriptionLocalDataSource> subscriptionLocalDataSourceProvider) {
    return new SubscriptionHostSelectionInterceptor_Factory(subscriptionLocalDataSourceProvider);
  }

  public static SubscriptionHostSelectionInterceptor newInstance(
      SubscriptionLocalDataSource subscriptionLocalDataSource) {
    return new SubscriptionHostSelectionInterceptor(subscriptionLocalDataSource);
  }
}
