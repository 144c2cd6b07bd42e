/*
 * Creates AutoCompletionRepositoryImpl for Dagger from a single AutoCompleteDataSource. The source
 * is resolved on each get() and handed to the repository constructor through newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.search.AutoCompleteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoCompletionRepositoryImpl_Factory implements Factory<AutoCompletionRepositoryImpl> {
    public final Provider<AutoCompleteDataSource> dataSourceProvider;

    public AutoCompletionRepositoryImpl_Factory(
            Provider<AutoCompleteDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public AutoCompletionRepositoryImpl get() {
        // Asks the provider anew on every call; each repository built here gets whatever instance
        // the data source binding hands out, shared or not.
        return newInstance(dataSourceProvider.get());
    }

    public static AutoCompletionRepositoryImpl_Factory create(
            Provider<AutoCompleteDataSource> dataSourceProvider) {
        return new AutoCompletionRepositoryImpl_Factory(dataSourceProvider);
    }

    /**
     * Builds directly from a ready data source, skipping the provider.
     */
    public static AutoCompletionRepositoryImpl newInstance(
            AutoCompleteDataSource dataSource) {
        return new AutoCompletionRepositoryImpl(dataSource);
    }
}
