/*
 * Creates DiscoverByListRepositoryImpl for Dagger from a single DiscoverByListDataSource. get()
 * resolves the source and newInstance calls the repository constructor, so every call returns a
 * separate repository.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.dbl.DiscoverByListDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverByListRepositoryImpl_Factory implements Factory<DiscoverByListRepositoryImpl> {
    public final Provider<DiscoverByListDataSource> dataSourceProvider;

    /**
     * Stores the provider only; resolution waits for get().
     */
    public DiscoverByListRepositoryImpl_Factory(
            Provider<DiscoverByListDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public DiscoverByListRepositoryImpl get() {
        // The source is requested anew each time; whether it is shared depends on its binding's
        // scope.
        return newInstance(dataSourceProvider.get());
    }

    public static DiscoverByListRepositoryImpl_Factory create(
            Provider<DiscoverByListDataSource> dataSourceProvider) {
        return new DiscoverByListRepositoryImpl_Factory(dataSourceProvider);
    }

    /**
     * For callers that already hold a data source.
     */
    public static DiscoverByListRepositoryImpl newInstance(
            DiscoverByListDataSource dataSource) {
        return new DiscoverByListRepositoryImpl(dataSource);
    }
}
