package com.dorvano.common.securekeyprovider.impl.di;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.securekeyprovider.impl.datastore.ClientApiGatewaySecureKeyDatastore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The datastore is bound under a javax.inject.Named qualifier, so injection sites must use the
 * same name to receive it. The singleton scope means the component keeps one instance.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class SecureKeyProviderNetworkModule_ProvideClientApiGatewaySecureKeyDatastoreFactory implements Factory<ClientApiGatewaySecureKeyDatastore> {
    public final SecureKeyProviderNetworkModule module;

    public final Provider<KeyValueDataStore> storeProvider;

    public final Provider<AddHeaderInterceptor> interceptorProvider;

    public final Provider<UrlConfigHolder> urlConfigHolderProvider;

    public SecureKeyProviderNetworkModule_ProvideClientApiGatewaySecureKeyDatastoreFactory(
            SecureKeyProviderNetworkModule module, Provider<KeyValueDataStore> storeProvider,
            Provider<AddHeaderInterceptor> interceptorProvider,
            Provider<UrlConfigHolder> urlConfigHolderProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.interceptorProvider = interceptorProvider;
        this.urlConfigHolderProvider = urlConfigHolderProvider;
    }

    @Override
    public ClientApiGatewaySecureKeyDatastore get() {
        // All three dependencies are resolved on each get() and passed in the module method's
        // order: key-value store, header interceptor, then URL config holder.
        return provideClientApiGatewaySecureKeyDatastore(module, storeProvider.get(), interceptorProvider.get(), urlConfigHolderProvider.get());
    }

    /**
     * Called by generated components to wire this factory with the module and its three providers.
     */
    public static SecureKeyProviderNetworkModule_ProvideClientApiGatewaySecureKeyDatastoreFactory create(
            SecureKeyProviderNetworkModule module, Provider<KeyValueDataStore> storeProvider,
            Provider<AddHeaderInterceptor> interceptorProvider,
            Provider<UrlConfigHolder> urlConfigHolderProvider) {
        return new SecureKeyProviderNetworkModule_ProvideClientApiGatewaySecureKeyDatastoreFactory(module, storeProvider, interceptorProvider, urlConfigHolderProvider);
    }

    /**
     * Static path that calls the module method directly. Its argument order must match the
     * module's provideClientAPIGatewayCoreDataStore signature.
     */
    public static ClientApiGatewaySecureKeyDatastore provideClientApiGatewaySecureKeyDatastore(
            SecureKeyProviderNetworkModule instance, KeyValueDataStore keyValueDataStore,
            AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder) {
        return Preconditions.checkNotNullFromProvides(instance.provideClientApiGatewaySecureKeyDatastore(keyValueDataStore, addHeaderInterceptor, urlConfigHolder));
    }
}
