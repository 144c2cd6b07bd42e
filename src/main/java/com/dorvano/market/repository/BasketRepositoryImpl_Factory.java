/*
 * Supplies BasketRepositoryImpl to Dagger by combining a remote basket data source with an
 * in-memory data store. Each get() resolves both providers, remote source first, and passes them
 * to newInstance, which calls the repository constructor.
 */
package com.dorvano.market.repository;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketRepositoryImpl_Factory implements Factory<BasketRepositoryImpl> {
    public final Provider<BasketRemoteDataSource> dataSourceProvider;

    /**
     * Resolved second, and only after the remote data source provider has returned without
     * throwing.
     */
    public final Provider<MemoryDataStore> memoryDataStoreProvider;

    public BasketRepositoryImpl_Factory(Provider<BasketRemoteDataSource> dataSourceProvider,
            Provider<MemoryDataStore> memoryDataStoreProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.memoryDataStoreProvider = memoryDataStoreProvider;
    }

    @Override
    public BasketRepositoryImpl get() {
        return newInstance(dataSourceProvider.get(), memoryDataStoreProvider.get());
    }

    public static BasketRepositoryImpl_Factory create(
            Provider<BasketRemoteDataSource> dataSourceProvider,
            Provider<MemoryDataStore> memoryDataStoreProvider) {
        return new BasketRepositoryImpl_Factory(dataSourceProvider, memoryDataStoreProvider);
    }

    /**
     * Parameter order is remote source, then memory store, matching the repository constructor;
     * the two types differ, so swapping them fails to compile.
     */
    public static BasketRepositoryImpl newInstance(BasketRemoteDataSource remoteDataSource,
            MemoryDataStore memoryDataStore) {
        return new BasketRepositoryImpl(remoteDataSource, memoryDataStore);
    }
}
