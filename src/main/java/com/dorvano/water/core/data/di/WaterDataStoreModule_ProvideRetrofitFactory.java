/*
 * Supplies the WaterNetwork Retrofit instance by combining an OkHttpClient, a Gson and a
 * UrlConfigHolder through WaterDataStoreModule. The three providers stored by create are resolved
 * in that order on each get. The module's result is checked for null before it is returned.
 */
package com.dorvano.water.core.data.di;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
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
 * The two qualifiers recorded here mark the Retrofit output; they say nothing about which client
 * or Gson bindings feed the providers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.water.core.common.network.WaterNetwork",
    "javax.inject.Named"
})
@DaggerGenerated
public final class WaterDataStoreModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public WaterDataStoreModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<UrlConfigHolder> urlConfigHolderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
  }

  // Arguments are resolved in order: client, then Gson, then URL holder. If any of them throws,
  // the call stops before the module is reached.
  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), urlConfigHolderProvider.get());
  }

  public static WaterDataStoreModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    return new WaterDataStoreModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider, urlConfigHolderProvider);
  }

  // Accepts already-built values so a caller that holds them can skip the providers. A null from
  // the module raises an error here rather than later in a service call.
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson,
      UrlConfigHolder urlConfigHolder) {
    return Preconditions.checkNotNullFromProvides(WaterDataStoreModule.INSTANCE.provideRetrofit(okHttpClient, gson, urlConfigHolder));
  }
}
