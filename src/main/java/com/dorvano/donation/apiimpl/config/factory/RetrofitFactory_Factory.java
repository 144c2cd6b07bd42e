/*
 * Builds RetrofitFactory objects from three qualified dependencies: a base URL String, an
 * OkHttpClient and a GsonConverterFactory. The qualifier names in the metadata tell these bindings
 * apart from others of the same type, which matters most for the plain String. create wraps the
 * three providers, and get resolves them and passes them to newInstance in constructor order.
 */
package com.dorvano.donation.apiimpl.config.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.donation.common.di.DonationBaseUrl",
    "com.dorvano.donation.common.di.DonationOkHttpClient",
    "com.dorvano.donation.common.di.DonationGsonConverterFactory"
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

  // Queries all three providers on each call, left to right. The binding is marked singleton, yet
  // this method does not reuse an earlier result, so any reuse depends on whatever holds this
  // factory.
  @Override
  public RetrofitFactory get() {
    return newInstance(baseUrlProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RetrofitFactory_Factory create(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitFactory_Factory(baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  // The arguments must follow the constructor's order: URL, client, converter factory. The two
  // object types guard their own positions, but the String has no such check against a different
  // qualified String.
  public static RetrofitFactory newInstance(String baseUrl, OkHttpClient okhttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return new RetrofitFactory(baseUrl, okhttpClient, gsonConverterFactory);
  }
}
