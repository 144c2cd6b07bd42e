/*
 * Creates BasketDiffRepositoryImpl for Dagger from one BasketDiffDataSource. The constructor keeps
 * its provider, get() resolves it, and newInstance calls the repository constructor, so each call
 * yields a new repository.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.basketdiff.BasketDiffDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketDiffRepositoryImpl_Factory implements Factory<BasketDiffRepositoryImpl> {
    public final Provider<BasketDiffDataSource> dataSourceProvider;

    public BasketDiffRepositoryImpl_Factory(Provider<BasketDiffDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public BasketDiffRepositoryImpl get() {
        // If the data source provider throws, the exception leaves get() and no repository is
        // made.
        return newInstance(dataSourceProvider.get());
    }

    /**
     * Equivalent to the constructor.
     */
    public static BasketDiffRepositoryImpl_Factory create(
            Provider<BasketDiffDataSource> dataSourceProvider) {
        return new BasketDiffRepositoryImpl_Factory(dataSourceProvider);
    }

    public static BasketDiffRepositoryImpl newInstance(BasketDiffDataSource dataSource) {
        return new BasketDiffRepositoryImpl(dataSource);
    }
}
