/*
 * Produces SubscriptionHeaderInterceptor objects for Dagger by pairing the subscription local data
 * source with a resource provider. Both providers are stored at construction, and each get() asks
 * both for a value, in declaration order, before calling the interceptor constructor. create() and
 * the constructor are interchangeable ways to build the factory. newInstance() skips the providers
 * entirely when the caller already holds both dependencies.
 */
package com.dorvano.subscription.data.remote.api;

import com.dorvano.commonlibrary.GetirResourceProvider;
import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionHeaderInterceptor_Factory implements Factory<SubscriptionHeaderInterceptor> {
  /**
   * Consulted anew on every get(), so each interceptor receives whatever the binding supplies at
   * that moment.
   */
  public final Provider<SubscriptionLocalDataSource> subscriptionLocalDataSourceProvider;

  public final Provider<GetirResourceProvider> getirResourceProviderProvider;

  public SubscriptionHeaderInterceptor_Factory(
      Provider<SubscriptionLocalDataSource> subscriptionLocalDataSourceProvider,
      Provider<GetirResourceProvider> getirResourceProviderProvider) {
    this.subscriptionLocalDataSourceProvider = subscriptionLocalDataSourceProvider;
    this.getirResourceProviderProvider = getirResourceProviderProvider;
  }

  @Override
  public SubscriptionHeaderInterceptor get() {
    // Java evaluates arguments left to right, so the local data source is requested before the
    // resource provider. If the first request throws, the second provider is never asked.
    return newInstance(subscriptionLocalDataSourceProvider.get(), getirResourceProviderProvider.get());
  }

  public static SubscriptionHeaderInterceptor_Factory create(
      Provider<SubscriptionLocalDataSource> subscriptionLocalDataSourceProvider,
      Provider<GetirResourceProvider> getirResourceProviderProvider) {
    return new SubscriptionHeaderInterceptor_Factory(subscriptionLocalDataSourceProvider, getirResourceProviderProvider);
  }

  /**
   * Parameter order must match the interceptor constructor: the local data source first, then the
   * resource provider.
   */
  public static SubscriptionHeaderInterceptor newInstance(
      SubscriptionLocalDataSource subscriptionLocalDataSource,
      GetirResourceProvider getirResourceProvider) {
    return new SubscriptionHeaderInterceptor(subscriptionLocalDataSource, getirResourceProvider);
  }
}
