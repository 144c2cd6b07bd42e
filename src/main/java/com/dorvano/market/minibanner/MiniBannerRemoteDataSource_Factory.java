/*
 * Supplies MiniBannerRemoteDataSource to Dagger, handing over the Provider of a qualified
 * MarketAPIDataStore itself rather than a resolved store.
 */
package com.dorvano.market.minibanner;

import com.dorvano.market.api.datastore.MarketAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier named in the metadata marks which MarketAPIDataStore binding feeds
 * apiDataStoreProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.market.injection.dependencies.MarketAPIDataStore2")
@DaggerGenerated
public final class MiniBannerRemoteDataSource_Factory implements Factory<MiniBannerRemoteDataSource> {
    public final Provider<MarketAPIDataStore> apiDataStoreProvider;

    public MiniBannerRemoteDataSource_Factory(Provider<MarketAPIDataStore> apiDataStoreProvider) {
        this.apiDataStoreProvider = apiDataStoreProvider;
    }

    @Override
    public MiniBannerRemoteDataSource get() {
        // Passes the provider rather than provider.get(), so this factory never resolves the
        // store; the data source decides when, and how often, to call get() on it.
        return newInstance(apiDataStoreProvider);
    }

    public static MiniBannerRemoteDataSource_Factory create(
            Provider<MarketAPIDataStore> apiDataStoreProvider) {
        return new MiniBannerRemoteDataSource_Factory(apiDataStoreProvider);
    }

    public static MiniBannerRemoteDataSource newInstance(
            Provider<MarketAPIDataStore> apiDataStoreProvider) {
        return new MiniBannerRemoteDataSource(apiDataStoreProvider);
    }
}
