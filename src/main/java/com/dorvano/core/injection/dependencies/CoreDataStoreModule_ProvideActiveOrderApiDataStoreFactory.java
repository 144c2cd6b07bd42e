/*
 * Supplies an ActiveOrderAPIDataStore through the Kotlin object CoreDataStoreModule, reached
 * through its INSTANCE field, so no module is stored or passed in. get pulls the header
 * interceptor, configuration repository and URL config holder from their providers and hands them
 * to the static provideActiveOrderApiDataStore. That method calls the module and rejects a null
 * result. The metadata records a singleton scope and a Named qualifier whose value is not shown.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds ActiveOrderAPIDataStore through the module's provideActiveOrderApiDataStore, even though
 * the factory is named for post-order. Caching for the singleton scope is not done here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class CoreDataStoreModule_ProvideActiveOrderApiDataStoreFactory implements Factory<ActiveOrderAPIDataStore> {
    // Stored as providers rather than values, so none of the three is resolved until get runs.
    public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider;

    // Takes no module argument because the module is an object reached through INSTANCE.
    public CoreDataStoreModule_ProvideActiveOrderApiDataStoreFactory(Provider<AddHeaderInterceptor> addHeaderInterceptorProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UrlConfigHolder> urlConfigHolderProvider) {
        this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.urlConfigHolderProvider = urlConfigHolderProvider;
    }

    // Static creator the component calls; it forwards the three providers unchanged to the
    // constructor.
    public static CoreDataStoreModule_ProvideActiveOrderApiDataStoreFactory create(Provider<AddHeaderInterceptor> addHeaderInterceptorProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UrlConfigHolder> urlConfigHolderProvider) {
        return new CoreDataStoreModule_ProvideActiveOrderApiDataStoreFactory(addHeaderInterceptorProvider, configurationRepositoryProvider, urlConfigHolderProvider);
    }

    // Here the interceptor comes first, unlike the finance/loyalty factory. The three arguments
    // must stay in the module's order.
    public static ActiveOrderAPIDataStore provideActiveOrderApiDataStore(AddHeaderInterceptor addHeaderInterceptor, ConfigurationRepository configurationRepository, UrlConfigHolder urlConfigHolder) {
        // A null return from the module makes checkNotNullFromProvides throw a
        // NullPointerException here instead of passing null on to the caller.
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideActiveOrderApiDataStore(addHeaderInterceptor, configurationRepository, urlConfigHolder));
    }

    // Two get calls on this bare factory build two separate data stores and resolve each provider
    // twice.
    @Override
    public ActiveOrderAPIDataStore get() {
        // Dependencies are fetched from their providers on each call, left to right.
        return provideActiveOrderApiDataStore((AddHeaderInterceptor) this.addHeaderInterceptorProvider.get(), (ConfigurationRepository) this.configurationRepositoryProvider.get(), (UrlConfigHolder) this.urlConfigHolderProvider.get());
    }
}
