/*
 * Supplies a ProxyAPIDataStore from an AddHeaderInterceptor and a UrlConfigHolder by delegating to
 * CoreDataStoreModule.INSTANCE.provideProxyApiDataStore. It follows the same path as the
 * finance-loyalty factory without the ConfigurationRepository: providers are held at construction,
 * resolved on get(), passed to the static method, and a null result is rejected.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.core.api.datastore.ProxyAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class CoreDataStoreModule_ProvideProxyApiDataStoreFactory implements Factory<ProxyAPIDataStore> {
    public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider;

    public CoreDataStoreModule_ProvideProxyApiDataStoreFactory(Provider<AddHeaderInterceptor> addHeaderInterceptorProvider, Provider<UrlConfigHolder> urlConfigHolderProvider) {
        this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
        this.urlConfigHolderProvider = urlConfigHolderProvider;
    }

    public static CoreDataStoreModule_ProvideProxyApiDataStoreFactory create(Provider<AddHeaderInterceptor> addHeaderInterceptorProvider, Provider<UrlConfigHolder> urlConfigHolderProvider) {
        return new CoreDataStoreModule_ProvideProxyApiDataStoreFactory(addHeaderInterceptorProvider, urlConfigHolderProvider);
    }

    // Can be called without a factory instance when the caller already holds both values. The
    // argument order is interceptor, then holder, matching the module method.
    public static ProxyAPIDataStore provideProxyApiDataStore(AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder) {
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideProxyApiDataStore(addHeaderInterceptor, urlConfigHolder));
    }

    @Override
    public ProxyAPIDataStore get() {
        // Each call resolves both providers and runs the module method anew. This class holds no
        // instance, so any single-instance behaviour has to come from outside it.
        return provideProxyApiDataStore((AddHeaderInterceptor) this.addHeaderInterceptorProvider.get(), (UrlConfigHolder) this.urlConfigHolderProvider.get());
    }
}
