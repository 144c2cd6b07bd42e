/*
 * Supplies a FinanceLoyaltyDataStore by passing a ConfigurationRepository, an AddHeaderInterceptor
 * and a UrlConfigHolder to CoreDataStoreModule.INSTANCE.provideFinanceLoyaltyDataStore. The three
 * providers are stored at construction and are resolved only when get() runs, in field order. They
 * are then handed to the static provide method, which rejects a null result. The Named qualifier
 * metadata marks at least one of these inputs as a named binding.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.core.api.datastore.FinanceLoyaltyDataStore;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class CoreDataStoreModule_ProvideFinanceLoyaltyDataStoreFactory implements Factory<FinanceLoyaltyDataStore> {
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider;

    public CoreDataStoreModule_ProvideFinanceLoyaltyDataStoreFactory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AddHeaderInterceptor> addHeaderInterceptorProvider, Provider<UrlConfigHolder> urlConfigHolderProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
        this.urlConfigHolderProvider = urlConfigHolderProvider;
    }

    // Takes providers rather than values, so nothing is resolved until get() is called.
    public static CoreDataStoreModule_ProvideFinanceLoyaltyDataStoreFactory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AddHeaderInterceptor> addHeaderInterceptorProvider, Provider<UrlConfigHolder> urlConfigHolderProvider) {
        return new CoreDataStoreModule_ProvideFinanceLoyaltyDataStoreFactory(configurationRepositoryProvider, addHeaderInterceptorProvider, urlConfigHolderProvider);
    }

    public static FinanceLoyaltyDataStore provideFinanceLoyaltyDataStore(ConfigurationRepository configurationRepository, AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder) {
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideFinanceLoyaltyDataStore(configurationRepository, addHeaderInterceptor, urlConfigHolder));
    }

    @Override
    public FinanceLoyaltyDataStore get() {
        // All three providers are queried on every call. An unscoped provider therefore yields
        // fresh inputs each time, and the module builds the data store again.
        return provideFinanceLoyaltyDataStore((ConfigurationRepository) this.configurationRepositoryProvider.get(), (AddHeaderInterceptor) this.addHeaderInterceptorProvider.get(), (UrlConfigHolder) this.urlConfigHolderProvider.get());
    }
}
