package com.dorvano.getirartisan.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the Named GetirArtisanAPIDataStore from the key-value store, SSL pin helper, header
 * interceptor and URL config. The Singleton scope is applied by the component that holds this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArtisanDataSourceModule_ProvideDataStoreFactory implements Factory<GetirArtisanAPIDataStore> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<SSLPinHelper> sslPinHelperProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public ArtisanDataSourceModule_ProvideDataStoreFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.sslPinHelperProvider = sslPinHelperProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
  }

  @Override
  public GetirArtisanAPIDataStore get() {
    // Each get() resolves all four providers again. The argument order must match
    // provideGetirArtisanAPIDataStore.
    return provideDataStore(keyValueDataStoreProvider.get(), sslPinHelperProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get());
  }

  public static ArtisanDataSourceModule_ProvideDataStoreFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    return new ArtisanDataSourceModule_ProvideDataStoreFactory(keyValueDataStoreProvider, sslPinHelperProvider, addHeaderInterceptorProvider, urlConfigHolderProvider);
  }

  public static GetirArtisanAPIDataStore provideDataStore(
      KeyValueDataStore keyValueDataStore, SSLPinHelper sslPinHelper,
      AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder) {
    // Static, so the component can call the module directly with resolved values and without a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(ArtisanDataSourceModule.INSTANCE.provideDataStore(keyValueDataStore, sslPinHelper, addHeaderInterceptor, urlConfigHolder));
  }
}
