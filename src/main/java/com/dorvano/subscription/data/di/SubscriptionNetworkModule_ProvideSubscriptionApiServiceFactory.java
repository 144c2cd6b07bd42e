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
public final class SubscriptionNetworkModule_ProvideSubscriptionApiServiceFactory implements Factory<SubscriptionApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public SubscriptionNetworkModule_ProvideSubscriptionApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApiService get() {
    // Retrofit is pulled from its provider on each call, not once when the factory is built.
    return provideSubscriptionApiService(retrofitProvider.get());
  }

  public static SubscriptionNetworkModule_ProvideSubscriptionApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionNetworkModule_ProvideSubscriptionApiServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit and want to skip the provider.
   */
  public static SubscriptionApiService provideSubscriptionApiService(Retrofit retrofit) {
    return Preconditions.f(SubscriptionNetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
