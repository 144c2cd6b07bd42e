package com.food.core.di;

import com.food.core.foodapi.FoodRestApi;
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory never caches anything itself. Each get() builds a new FoodRestApi, so the Singleton
 * scope holds only if the component wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.food.core.util.FoodGsonConfig"})
@DaggerGenerated
public final class FoodApiProvider_ProvideFoodRestApiFactory implements Factory<FoodRestApi> {
  public final FoodApiProvider foodApiProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<SSLPinHelper> sslPinHelperProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public final Provider<Gson> gsonProvider;

  public FoodApiProvider_ProvideFoodRestApiFactory(FoodApiProvider foodApiProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
    this.foodApiProvider = foodApiProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.sslPinHelperProvider = sslPinHelperProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
    this.gsonProvider = gsonProvider;
  }

  public static FoodApiProvider_ProvideFoodRestApiFactory create(FoodApiProvider foodApiProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
    // Providers are stored unresolved, and nothing is built until get() runs.
    return new FoodApiProvider_ProvideFoodRestApiFactory(foodApiProvider, keyValueDataStoreProvider, sslPinHelperProvider, addHeaderInterceptorProvider, urlConfigHolderProvider, gsonProvider);
  }

  // Takes resolved instances rather than providers, so it can be called without a factory
  // instance.
  public static FoodRestApi provideFoodRestApi(FoodApiProvider instance,
      KeyValueDataStore keyValueDataStore, SSLPinHelper sslPinHelper,
      AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoodRestApi(keyValueDataStore, sslPinHelper, addHeaderInterceptor, urlConfigHolder, gson));
  }

  @Override
  public FoodRestApi get() {
    // Every provider is resolved again on each call. The arguments must stay in the order of
    // provideFoodRestApi's parameters.
    return provideFoodRestApi(foodApiProvider, keyValueDataStoreProvider.get(), sslPinHelperProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get(), gsonProvider.get());
  }
}
