/*
 * Supplies the bottom sheets remote API service to the dependency graph. get reads a key-value
 * store, a header interceptor and a URL config holder from their providers and passes them,
 * through the static helper, to the module's provideBottomSheetsRemoteApiService. The helper
 * rejects a null result. The scope metadata records the singleton scope; this class itself caches
 * nothing, so reuse of one service instance depends on the component holding the factory.
 */
package com.dorvano.bottomsheets.di;

import com.dorvano.bottomsheets.data.remote.BottomSheetsRemoteApiService;
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BottomSheetsNetworkModule_ProvideBottomSheetsRemoteApiServiceFactory implements Factory<BottomSheetsRemoteApiService> {
  /**
   * Each provider is read afresh on every get call.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public BottomSheetsNetworkModule_ProvideBottomSheetsRemoteApiServiceFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
  }

  @Override
  public BottomSheetsRemoteApiService get() {
    // Arguments are passed in the same order as the helper's parameters; swapping two providers of
    // different types would not compile, but the order must track the module method.
    return provideBottomSheetsRemoteApiService(keyValueDataStoreProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get());
  }

  public static BottomSheetsNetworkModule_ProvideBottomSheetsRemoteApiServiceFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    return new BottomSheetsNetworkModule_ProvideBottomSheetsRemoteApiServiceFactory(keyValueDataStoreProvider, addHeaderInterceptorProvider, urlConfigHolderProvider);
  }

  public static BottomSheetsRemoteApiService provideBottomSheetsRemoteApiService(
      KeyValueDataStore keyValueDataStore, AddHeaderInterceptor addHeaderInterceptor,
      UrlConfigHolder urlConfigHolder) {
    // Calls the method on the module's single INSTANCE; checkNotNullFromProvides throws
    // NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(BottomSheetsNetworkModule.INSTANCE.provideBottomSheetsRemoteApiService(keyValueDataStore, addHeaderInterceptor, urlConfigHolder));
  }
}
