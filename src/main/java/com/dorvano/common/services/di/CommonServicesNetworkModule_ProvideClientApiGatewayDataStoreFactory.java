package com.dorvano.common.services.di;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.services.datastore.ClientApiGatewayDataStore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides the client API gateway data store by calling the module method. The Singleton scope is
 * recorded here, but get() itself calls the module again on every call, so any caching has to
 * happen where this factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommonServicesNetworkModule_ProvideClientApiGatewayDataStoreFactory implements Factory<ClientApiGatewayDataStore> {
  public final CommonServicesNetworkModule module;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public CommonServicesNetworkModule_ProvideClientApiGatewayDataStoreFactory(
      CommonServicesNetworkModule module,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    this.module = module;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
  }

  @Override
  public ClientApiGatewayDataStore get() {
    // Each dependency is resolved from its provider at call time, in the same order as the module
    // method's parameters.
    return provideClientApiGatewayDataStore(module, keyValueDataStoreProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get());
  }

  public static CommonServicesNetworkModule_ProvideClientApiGatewayDataStoreFactory create(
      CommonServicesNetworkModule module,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    return new CommonServicesNetworkModule_ProvideClientApiGatewayDataStoreFactory(module, keyValueDataStoreProvider, addHeaderInterceptorProvider, urlConfigHolderProvider);
  }

  public static ClientApiGatewayDataStore provideClientApiGatewayDataStore(
      CommonServicesNetworkModule instance, KeyValueDataStore keyValueDataStore,
      AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientApiGatewayDataStore(keyValueDataStore, addHeaderInterceptor, urlConfigHolder));
  }
}
