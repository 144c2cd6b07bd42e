/*
 * Creates MiniBannerRepositoryImpl for Dagger from a MiniBannerRemoteDataSource. get() resolves
 * that source, and newInstance hands it to the repository constructor.
 */
package com.dorvano.market.repository;

import com.dorvano.market.minibanner.MiniBannerRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MiniBannerRepositoryImpl_Factory implements Factory<MiniBannerRepositoryImpl> {
    /**
     * A MiniBannerRemoteDataSource is constructed with a Provider of MarketAPIDataStore rather
     * than a store. Resolving this dependency therefore does not by itself resolve the API store.
     */
    public final Provider<MiniBannerRemoteDataSource> dataSourceProvider;

    public MiniBannerRepositoryImpl_Factory(
            Provider<MiniBannerRemoteDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public MiniBannerRepositoryImpl get() {
        return newInstance(dataSourceProvider.get());
    }

    public static MiniBannerRepositoryImpl_Factory create(
            Provider<MiniBannerRemoteDataSource> dataSourceProvider) {
        return new MiniBannerRepositoryImpl_Factory(dataSourceProvider);
    }

    public static MiniBannerRepositoryImpl newInstance(MiniBannerRemoteDataSource dataSource) {
        return new MiniBannerRepositoryImpl(dataSource);
    }
}
