/*
 * Supplies a SubscriptionHostSelectionInterceptor to Dagger by taking a
 * SubscriptionLocalDataSource from its provider and handing it to SubscriptionNetworkModule's
 * provider method. The static create and provideHostSelectionInterceptor methods let the component
 * either build this factory or call the provider method directly.
 */
package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;
import com.dorvano.subscription.data.remote.api.SubscriptionHostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionNetworkModule_ProvideHostSelectionInterceptorFactory implements Factory<SubscriptionHostSelectionInterceptor> {
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public SubscriptionNetworkModule_ProvideHostSelectionInterceptorFactory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscriptionHostSelectionInterceptor get() {
    // Fetches the local data source from its provider on every call and builds the interceptor
    // from it.
    return provideHostSelectionInterceptor(localDataSourceProvider.get());
  }

  public static SubscriptionNetworkModule_ProvideHostSelectionInterceptorFactory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    return new SubscriptionNetworkModule_ProvideHostSelectionInterceptorFactory(localDataSourceProvider);
  }

  public static SubscriptionHostSelectionInterceptor provideHostSelectionInterceptor(
      SubscriptionLocalDataSource localDataSource) {
    // Throws a NullPointerException if the module method returns null, so a null interceptor never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(SubscriptionNetworkModule.INSTANCE.provideHostSelectionInterceptor(localDataSource));
  }
}
