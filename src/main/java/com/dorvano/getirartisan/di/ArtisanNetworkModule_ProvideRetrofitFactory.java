/*
 * Builds the Retrofit instance bound under the ArtisanNetwork and Named qualifiers. It stores
 * providers for Gson, the OkHttpClient, the URL config holder, a key-value store and the
 * application object, resolves all of them when get() runs, and lets ArtisanNetworkModule assemble
 * the Retrofit, rejecting a null result. The client and Gson it receives come from their own
 * bindings, so how requests are sent and parsed is configured there.
 */
package com.dorvano.getirartisan.di;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.getirartisan.di.qualifier.ArtisanNetwork",
    "javax.inject.Named"
})
public final class ArtisanNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // Gson converter source, resolved once per get() together with the other four providers.
  public final Provider<Gson> gsonProvider;

  // The client handed to Retrofit; its interceptors are set where the client binding is built, not
  // here.
  public final Provider<OkHttpClient> okHttpClientProvider;

  // The URL config holder is also an input of the client binding, so both reach it through the
  // same type.
  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  // Key-value store handed to the module as-is; this factory never reads it.
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<GetirApplicationTemp> getirApplicationTempProvider;

  public ArtisanNetworkModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<GetirApplicationTemp> getirApplicationTempProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.getirApplicationTempProvider = getirApplicationTempProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves all five providers on every call. Building the Retrofit therefore also forces the
    // OkHttpClient, with its interceptors, and the Gson to exist, and a failure in any of them
    // surfaces here.
    return provideRetrofit(gsonProvider.get(), okHttpClientProvider.get(), urlConfigHolderProvider.get(), keyValueDataStoreProvider.get(), getirApplicationTempProvider.get());
  }

  public static ArtisanNetworkModule_ProvideRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<GetirApplicationTemp> getirApplicationTempProvider) {
    // A fresh factory per call around the five given providers, and nothing is resolved yet.
    return new ArtisanNetworkModule_ProvideRetrofitFactory(gsonProvider, okHttpClientProvider, urlConfigHolderProvider, keyValueDataStoreProvider, getirApplicationTempProvider);
  }

  public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient,
      UrlConfigHolder urlConfigHolder, KeyValueDataStore keyValueDataStore,
      GetirApplicationTemp getirApplicationTemp) {
    // The five values go to provideRetrofit by position. All their types differ, so a reordered
    // module signature fails compilation instead of mixing up inputs.
    return Preconditions.checkNotNullFromProvides(ArtisanNetworkModule.INSTANCE.provideRetrofit(gson, okHttpClient, urlConfigHolder, keyValueDataStore, getirApplicationTemp));
  }
}
