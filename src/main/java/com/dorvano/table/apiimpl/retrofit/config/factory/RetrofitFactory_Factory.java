/*
 * Builds a RetrofitFactory from a base URL, an OkHttpClient and a GsonConverterFactory, each taken
 * from a qualified provider. create() only stores the three providers. get() resolves them and
 * passes the values to newInstance, which callers can also use directly with values they already
 * hold.
 */
package com.dorvano.table.apiimpl.retrofit.config.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dorvano.table.di.TableBaseUrl",
  "com.dorvano.table.di.TableOkHttpClient",
  "com.dorvano.table.di.TableGsonConverterFactory"
})
@DaggerGenerated
public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  // Supplies the String bound under the TableBaseUrl qualifier listed on the class.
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
    // Java evaluates the arguments left to right, so the providers are queried in that order on
    // every call and a new RetrofitFactory is built each time. If any provider throws, no instance
    // is created.
    return newInstance(baseUrlProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RetrofitFactory_Factory create(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitFactory_Factory(baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  // Takes already-resolved values in the constructor's order, so code outside the provider graph
  // can build a RetrofitFactory the same way.
  public static RetrofitFactory newInstance(String baseUrl, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return new RetrofitFactory(baseUrl, okHttpClient, gsonConverterFactory);
  }
}
