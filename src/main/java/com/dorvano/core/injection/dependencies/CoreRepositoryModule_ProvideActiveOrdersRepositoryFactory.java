/*
 * Turns an ActiveOrderAPIDataStore into an ActiveOrdersRepository through
 * CoreRepositoryModule.INSTANCE. The data store is fetched from its provider only when get() runs.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore;
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the ActiveOrdersRepository over an ActiveOrderAPIDataStore, the type that
 * CoreDataStoreModule_ProvideActiveOrderApiDataStoreFactory produces. The singleton scope is
 * metadata only here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideActiveOrdersRepositoryFactory implements Factory<ActiveOrdersRepository> {
    /**
     * The provider is held, not resolved, at construction, so building this factory does not build
     * the data store or anything it depends on.
     */
    public final Provider<ActiveOrderAPIDataStore> activeOrderAPIDataStoreProvider;

    public CoreRepositoryModule_ProvideActiveOrdersRepositoryFactory(Provider<ActiveOrderAPIDataStore> activeOrderAPIDataStoreProvider) {
        this.activeOrderAPIDataStoreProvider = activeOrderAPIDataStoreProvider;
    }

    public static CoreRepositoryModule_ProvideActiveOrdersRepositoryFactory create(Provider<ActiveOrderAPIDataStore> activeOrderAPIDataStoreProvider) {
        return new CoreRepositoryModule_ProvideActiveOrdersRepositoryFactory(activeOrderAPIDataStoreProvider);
    }

    /**
     * Passes the repository module's result through checkNotNullFromProvides, which throws
     * NullPointerException on a null repository instead of returning it.
     */
    public static ActiveOrdersRepository provideActiveOrdersRepository(ActiveOrderAPIDataStore activeOrderAPIDataStore) {
        return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideActiveOrdersRepository(activeOrderAPIDataStore));
    }

    @Override
    public ActiveOrdersRepository get() {
        // Each call resolves the data store anew and builds a fresh repository. Whether the data
        // store itself is shared depends on its provider.
        return provideActiveOrdersRepository((ActiveOrderAPIDataStore) this.activeOrderAPIDataStoreProvider.get());
    }
}
