package com.elteren.data.di;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.google.gson.Gson;
import com.elteren.data.datastore.LocalsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier annotations are metadata only; get() below builds a new LocalsApiService on
 * every call, and this class keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.elteren.data.util.LocalsGsonConfig"})
@DaggerGenerated
public final class LocalsApiProvider_CreateLocalsApiServiceFactory implements Factory<LocalsApiService> {
  public final LocalsApiProvider module;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<SSLPinHelper> sslPinHelperProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public final Provider<Gson> gsonProvider;

  // Providers are stored, not called, so building this factory never creates the data store,
  // helpers or Gson; they are resolved only when get() runs.
  public LocalsApiProvider_CreateLocalsApiServiceFactory(LocalsApiProvider module,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.sslPinHelperProvider = sslPinHelperProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalsApiService get() {
    // Every provider is queried again on each call, in the parameter order of
    // provideLocalsApiService.
    return createLocalsApiService(module, keyValueDataStoreProvider.get(), sslPinHelperProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get(), gsonProvider.get());
  }

  public static LocalsApiProvider_CreateLocalsApiServiceFactory create(LocalsApiProvider module,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
    return new LocalsApiProvider_CreateLocalsApiServiceFactory(module, keyValueDataStoreProvider, sslPinHelperProvider, addHeaderInterceptorProvider, urlConfigHolderProvider, gsonProvider);
  }

  // Static so that code already holding the instances can build the service without going through
  // providers.
  public static LocalsApiService createLocalsApiService(LocalsApiProvider instance,
      KeyValueDataStore keyValueDataStore, SSLPinHelper sslPinHelper,
      AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.createLocalsApiService(keyValueDataStore, sslPinHelper, addHeaderInterceptor, urlConfigHolder, gson));
  }
}
