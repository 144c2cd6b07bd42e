/*
 * Supplies CheckoutRepositoryImpl to Dagger from a checkout remote data source and an
 * APIDataStore. get() resolves the two in that order, and newInstance passes them to the
 * repository constructor, producing a new repository per call.
 */
package com.dorvano.market.repository;

import com.dorvano.market.api.datastore.APIDataStore;
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRepositoryImpl_Factory implements Factory<CheckoutRepositoryImpl> {
    public final Provider<CheckoutRemoteDataSource> dataSourceProvider;

    /**
     * No qualifier is recorded for this factory, so the unqualified APIDataStore binding is the
     * one injected.
     */
    public final Provider<APIDataStore> apiDataStoreProvider;

    public CheckoutRepositoryImpl_Factory(Provider<CheckoutRemoteDataSource> dataSourceProvider,
            Provider<APIDataStore> apiDataStoreProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.apiDataStoreProvider = apiDataStoreProvider;
    }

    @Override
    public CheckoutRepositoryImpl get() {
        // A throw from the remote source provider means the API data store provider is never
        // asked.
        return newInstance(dataSourceProvider.get(), apiDataStoreProvider.get());
    }

    public static CheckoutRepositoryImpl_Factory create(
            Provider<CheckoutRemoteDataSource> dataSourceProvider,
            Provider<APIDataStore> apiDataStoreProvider) {
        return new CheckoutRepositoryImpl_Factory(dataSourceProvider, apiDataStoreProvider);
    }

    /**
     * Builds directly from resolved values, in the constructor's order.
     */
    public static CheckoutRepositoryImpl newInstance(CheckoutRemoteDataSource remoteDataSource,
            APIDataStore apiDataStore) {
        return new CheckoutRepositoryImpl(remoteDataSource, apiDataStore);
    }
}
