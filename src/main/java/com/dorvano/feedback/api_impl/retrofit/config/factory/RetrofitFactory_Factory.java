/*
 * Builds RetrofitFactory objects from three qualified providers: a base URL string, an
 * OkHttpClient and a GsonConverterFactory. The graph calls create once with the providers and then
 * calls get, which pulls one value from each provider and passes them in constructor order to
 * newInstance. The scope metadata records Singleton, but get itself keeps no copy and builds a new
 * object on every call, so any sharing has to come from whatever holds this factory.
 */
package com.dorvano.feedback.api_impl.retrofit.config.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.feedback.common.di.FeedbacksBaseUrl",
    "com.dorvano.feedback.common.di.FeedbacksOkHttpClient",
    "com.dorvano.feedback.common.di.FeedbacksGsonConverterFactory"
})
@DaggerGenerated
public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitFactory_Factory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public RetrofitFactory get() {
    // Each provider is queried left to right on every call, so two calls can yield factories built
    // from different provided values.
    return newInstance(baseUrlProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RetrofitFactory_Factory create(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitFactory_Factory(baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static RetrofitFactory newInstance(String baseUrl, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return new RetrofitFactory(baseUrl, okHttpClient, gsonConverterFactory);
  }
}
