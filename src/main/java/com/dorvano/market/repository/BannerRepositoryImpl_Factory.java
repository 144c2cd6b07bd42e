/*
 * Creates BannerRepositoryImpl for Dagger. Each get() resolves one BannerRemoteDataSource and
 * passes it to newInstance, which calls the repository constructor, giving a new repository per
 * call.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.banner.BannerRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
    public final Provider<BannerRemoteDataSource> dataSourceProvider;

    /**
     * Only stores the provider; nothing is resolved until get(), and a null provider fails there
     * with a NullPointerException.
     */
    public BannerRepositoryImpl_Factory(Provider<BannerRemoteDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public BannerRepositoryImpl get() {
        return newInstance(dataSourceProvider.get());
    }

    public static BannerRepositoryImpl_Factory create(
            Provider<BannerRemoteDataSource> dataSourceProvider) {
        return new BannerRepositoryImpl_Factory(dataSourceProvider);
    }

    /**
     * Direct entry point for callers that already hold a resolved data source.
     */
    public static BannerRepositoryImpl newInstance(BannerRemoteDataSource dataSource) {
        return new BannerRepositoryImpl(dataSource);
    }
}
