package com.dorvano.subscription.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Combines the client and Gson into the SubscriptionNetwork Retrofit; the scope recorded above is
 * not enforced by this class.
 */
@QualifierMetadata("com.dorvano.subscription.data.network.SubscriptionNetwork")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class SubscriptionNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public SubscriptionNetworkModule_ProvideRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Gson because Java evaluates arguments left to right; the
    // module receives them in that same order.
    return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static SubscriptionNetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new SubscriptionNetworkModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static path for callers that already hold both objects.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(SubscriptionNetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson));
  }
}
