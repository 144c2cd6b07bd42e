package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.core.api.datastore.CommunicationClientApiGatewayDataStore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the CommunicationClientApiGatewayDataStore with the same inputs as the core gateway
 * store: key-value store, header interceptor and URL config holder. The Named qualifier metadata
 * records only the annotation type.
 */
@ScopeMetadata(value = "javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CoreDataStoreModule_ProvideCommunicationClientApiGatewayDataStoreFactory implements Factory<CommunicationClientApiGatewayDataStore> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public CoreDataStoreModule_ProvideCommunicationClientApiGatewayDataStoreFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
  }

  @Override
  public CommunicationClientApiGatewayDataStore get() {
    // Inputs are fetched in constructor order on every call. Whether the URL config holder is
    // shared with the other gateway store is decided by the provider the component passes in.
    return provideCommunicationClientApiGatewayDataStore(keyValueDataStoreProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get());
  }

  public static CoreDataStoreModule_ProvideCommunicationClientApiGatewayDataStoreFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    return new CoreDataStoreModule_ProvideCommunicationClientApiGatewayDataStoreFactory(keyValueDataStoreProvider, addHeaderInterceptorProvider, urlConfigHolderProvider);
  }

  /**
   * Delegates to the static module instance, since this factory holds no module field.
   */
  public static CommunicationClientApiGatewayDataStore provideCommunicationClientApiGatewayDataStore(
      KeyValueDataStore keyValueDataStore, AddHeaderInterceptor addHeaderInterceptor,
      UrlConfigHolder urlConfigHolder) {
    return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideCommunicationClientApiGatewayDataStore(keyValueDataStore, addHeaderInterceptor, urlConfigHolder));
  }
}
