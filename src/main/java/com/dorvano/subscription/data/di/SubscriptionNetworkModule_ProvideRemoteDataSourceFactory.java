package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.remote.api.SubscriptionApiService;
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Last step of the chain Gson and OkHttpClient to Retrofit to api service to remote data source;
 * each get() walks the api service provider again.
 */
@QualifierMetadata("com.dorvano.subscription.data.network.SubscriptionNetwork")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class SubscriptionNetworkModule_ProvideRemoteDataSourceFactory implements Factory<SubscriptionRemoteDataSource> {
  public final Provider<SubscriptionApiService> apiServiceProvider;

  public SubscriptionNetworkModule_ProvideRemoteDataSourceFactory(
      Provider<SubscriptionApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubscriptionRemoteDataSource get() {
    // No result is cached here, so two calls yield two data sources unless the provider itself
    // repeats an instance.
    return provideRemoteDataSource(apiServiceProvider.get());
  }

  public static SubscriptionNetworkModule_ProvideRemoteDataSourceFactory create(
      Provider<SubscriptionApiService> apiServiceProvider) {
    return new SubscriptionNetworkModule_ProvideRemoteDataSourceFactory(apiServiceProvider);
  }

  /**
   * Static path for callers holding an api service; it bypasses the provider.
   */
  public static SubscriptionRemoteDataSource provideRemoteDataSource(
      SubscriptionApiService apiService) {
    return Preconditions.checkNotNullFromProvides(SubscriptionNetworkModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
