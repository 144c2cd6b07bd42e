/*
 * Dagger factory for ActiveOrdersRepositoryImpl. It holds a Provider of the active-order API data
 * store, and each get() asks that provider for a data store and builds a new repository through
 * newInstance. The static create wraps a provider, and newInstance builds directly from a data
 * store.
 */
package com.dorvano.core.repository.activeorders.repository;

import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ActiveOrdersRepositoryImpl_Factory implements Factory<ActiveOrdersRepositoryImpl> {
    public final Provider<ActiveOrderAPIDataStore> activeOrderAPIDataStoreProvider;

    public ActiveOrdersRepositoryImpl_Factory(Provider<ActiveOrderAPIDataStore> activeOrderAPIDataStoreProvider) {
        this.activeOrderAPIDataStoreProvider = activeOrderAPIDataStoreProvider;
    }

    public static ActiveOrdersRepositoryImpl_Factory create(Provider<ActiveOrderAPIDataStore> activeOrderAPIDataStoreProvider) {
        return new ActiveOrdersRepositoryImpl_Factory(activeOrderAPIDataStoreProvider);
    }

    public static ActiveOrdersRepositoryImpl newInstance(ActiveOrderAPIDataStore activeOrderAPIDataStore) {
        return new ActiveOrdersRepositoryImpl(activeOrderAPIDataStore);
    }

    /**
     * The factory keeps no instance, so every call returns a distinct repository object.
     */
    @Override
    public ActiveOrdersRepositoryImpl get() {
        return newInstance((ActiveOrderAPIDataStore) this.activeOrderAPIDataStoreProvider.get());
    }
}
