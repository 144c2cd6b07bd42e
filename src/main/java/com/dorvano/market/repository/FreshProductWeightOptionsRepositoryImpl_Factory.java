/*
 * Creates FreshProductWeightOptionsRepositoryImpl for Dagger around one
 * FreshProductWeightPickerOptionsDataSource. The data source is resolved on every get() and passed
 * through newInstance to the repository constructor, which makes a new repository per call.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.freshpicker.FreshProductWeightPickerOptionsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreshProductWeightOptionsRepositoryImpl_Factory implements Factory<FreshProductWeightOptionsRepositoryImpl> {
    /**
     * The only dependency; a null here surfaces as a NullPointerException at get(), not at
     * construction.
     */
    public final Provider<FreshProductWeightPickerOptionsDataSource> dataSourceProvider;

    public FreshProductWeightOptionsRepositoryImpl_Factory(
            Provider<FreshProductWeightPickerOptionsDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public FreshProductWeightOptionsRepositoryImpl get() {
        return newInstance(dataSourceProvider.get());
    }

    /**
     * Static twin of the constructor.
     */
    public static FreshProductWeightOptionsRepositoryImpl_Factory create(
            Provider<FreshProductWeightPickerOptionsDataSource> dataSourceProvider) {
        return new FreshProductWeightOptionsRepositoryImpl_Factory(dataSourceProvider);
    }

    /**
     * Bypasses the provider for callers that already have a resolved data source.
     */
    public static FreshProductWeightOptionsRepositoryImpl newInstance(
            FreshProductWeightPickerOptionsDataSource dataSource) {
        return new FreshProductWeightOptionsRepositoryImpl(dataSource);
    }
}
