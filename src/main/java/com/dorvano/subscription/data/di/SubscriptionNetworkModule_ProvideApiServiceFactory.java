package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.remote.api.SubscriptionApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Bound under the SubscriptionNetwork qualifier with Singleton scope recorded, yet get() caches
 * nothing and asks the module for a new service on every call.
 */
@QualifierMetadata("com.dorvano.subscription.data.network.SubscriptionNetwork")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class SubscriptionNetworkModule_ProvideApiServiceFactory implements Factory<SubscriptionApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public SubscriptionNetworkModule_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApiService get() {
    // Retrofit is pulled from its provider on each call, not once when the factory is built.
    return provideApiService(retrofitProvider.get());
  }

  public static SubscriptionNetworkModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionNetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit and want to skip the provider.
   */
  public static SubscriptionApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SubscriptionNetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
