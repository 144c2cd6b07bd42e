/*
 * Supplies the ClientAPIGatewayCoreDataStore from a KeyValueDataStore, an AddHeaderInterceptor and
 * a UrlConfigHolder. It delegates to CoreDataStoreModule.provideClientApiGatewayCoreDataStore
 * through the module's static INSTANCE. The constructor and create() keep the providers
 * unresolved. get() resolves them and forwards them to the static method, which throws on a null
 * result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier marks this as a binding that injection points must request by name. This
 * class applies no singleton caching itself; each get() call asks the module again.
 */
@ScopeMetadata(value = "javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CoreDataStoreModule_ProvideClientApiGatewayCoreDataStoreFactory implements Factory<ClientAPIGatewayCoreDataStore> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  /**
   * The interceptor arrives through a provider, so it is only obtained when get() runs. Whatever
   * binding supplies AddHeaderInterceptor decides whether that instance is shared.
   */
  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public CoreDataStoreModule_ProvideClientApiGatewayCoreDataStoreFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
  }

  @Override
  public ClientAPIGatewayCoreDataStore get() {
    return provideClientApiGatewayCoreDataStore(keyValueDataStoreProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get());
  }

  public static CoreDataStoreModule_ProvideClientApiGatewayCoreDataStoreFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider) {
    return new CoreDataStoreModule_ProvideClientApiGatewayCoreDataStoreFactory(keyValueDataStoreProvider, addHeaderInterceptorProvider, urlConfigHolderProvider);
  }

  public static ClientAPIGatewayCoreDataStore provideClientApiGatewayCoreDataStore(
      KeyValueDataStore keyValueDataStore, AddHeaderInterceptor addHeaderInterceptor,
      UrlConfigHolder urlConfigHolder) {
    // A null from the module fails here, at construction, rather than later where the data store
    // is injected.
    return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideClientApiGatewayCoreDataStore(keyValueDataStore, addHeaderInterceptor, urlConfigHolder));
  }
}
