/*
 * Supplies the WaterNetwork OkHttpClient, built by WaterDataStoreModule from four dependencies: a
 * URL config holder, a header interceptor, an SSL pin helper and a key-value store. Dagger passes
 * the four providers into create. Each get resolves them in declaration order and forwards them to
 * provideOkHttpClient, which delegates to the module and rejects a null client. The constructor,
 * create and get all use that same argument order, so a change to the module signature must be
 * mirrored in all three.
 */
package com.dorvano.water.core.data.di;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Both WaterNetwork and Named qualifiers are recorded, which keeps this client apart from other
 * OkHttpClient bindings in the graph.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.water.core.common.network.WaterNetwork",
    "javax.inject.Named"
})
@DaggerGenerated
public final class WaterDataStoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<SSLPinHelper> sslPinHelperProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public WaterDataStoreModule_ProvideOkHttpClientFactory(
      Provider<UrlConfigHolder> urlConfigHolderProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.urlConfigHolderProvider = urlConfigHolderProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.sslPinHelperProvider = sslPinHelperProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  // All four providers are resolved on every call before the module runs. Arguments are evaluated
  // left to right, so a failing provider stops the build before any later provider or the module
  // is reached.
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(urlConfigHolderProvider.get(), addHeaderInterceptorProvider.get(), sslPinHelperProvider.get(), keyValueDataStoreProvider.get());
  }

  public static WaterDataStoreModule_ProvideOkHttpClientFactory create(
      Provider<UrlConfigHolder> urlConfigHolderProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new WaterDataStoreModule_ProvideOkHttpClientFactory(urlConfigHolderProvider, addHeaderInterceptorProvider, sslPinHelperProvider, keyValueDataStoreProvider);
  }

  // Static so the component can call the module directly with already-resolved values, skipping
  // the provider wrappers. A null client from the module throws here.
  public static OkHttpClient provideOkHttpClient(UrlConfigHolder urlConfigHolder,
      AddHeaderInterceptor addHeaderInterceptor, SSLPinHelper sslPinHelper,
      KeyValueDataStore keyValueDataStore) {
    return Preconditions.checkNotNullFromProvides(WaterDataStoreModule.INSTANCE.provideOkHttpClient(urlConfigHolder, addHeaderInterceptor, sslPinHelper, keyValueDataStore));
  }
}
