/*
 * Supplies the Named ApiDataStoreManager by resolving a KeyValueDataStore, an SSLPinHelper and an
 * AddHeaderInterceptor from its providers and passing them to
 * MarketManagerModule.INSTANCE.provideMarketDataStoreManager. The module's result goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws instead of being
 * injected. These three types are also the constructor parameters of MarketApiDataStoreManager.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.common.manager.ApiDataStoreManager;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Bound under a javax.inject.Named qualifier with Singleton scope. Consumers must request
 * ApiDataStoreManager with the same name, because an unqualified request does not match this
 * binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MarketManagerModule_ProvideMarketDataStoreManagerFactory implements Factory<ApiDataStoreManager> {
  /**
   * The providers are stored as given and not checked here; a null provider only fails when get()
   * calls it.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<SSLPinHelper> sslPinHelperProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public MarketManagerModule_ProvideMarketDataStoreManagerFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.sslPinHelperProvider = sslPinHelperProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
  }

  @Override
  public ApiDataStoreManager get() {
    // Key-value store, SSL pin helper and header interceptor resolve in that order and pass
    // straight through; the factory adds nothing of its own.
    return provideMarketDataStoreManager(keyValueDataStoreProvider.get(), sslPinHelperProvider.get(), addHeaderInterceptorProvider.get());
  }

  /**
   * Both create and the constructor only store the three providers, so building the factory
   * resolves nothing until get() runs.
   */
  public static MarketManagerModule_ProvideMarketDataStoreManagerFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider) {
    return new MarketManagerModule_ProvideMarketDataStoreManagerFactory(keyValueDataStoreProvider, sslPinHelperProvider, addHeaderInterceptorProvider);
  }

  /**
   * Lets a caller pass instances already in hand, skipping the providers but still going through
   * the module object and the null check, so the result matches what get() gives for the same
   * three arguments.
   */
  public static ApiDataStoreManager provideMarketDataStoreManager(
      KeyValueDataStore keyValueDataStore, SSLPinHelper sslPinHelper,
      AddHeaderInterceptor addHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(MarketManagerModule.INSTANCE.provideMarketDataStoreManager(keyValueDataStore, sslPinHelper, addHeaderInterceptor));
  }
}
