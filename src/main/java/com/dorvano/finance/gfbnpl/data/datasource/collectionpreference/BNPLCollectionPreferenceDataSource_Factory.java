/*
 * Builds BNPLCollectionPreferenceDataSource objects for dependency injection. The BNPL API and
 * dispatcher factory providers given to create or the constructor are stored unchanged. get
 * resolves each one and passes the results, in that order, to newInstance, which calls the data
 * source constructor.
 */
package com.dorvano.finance.gfbnpl.data.datasource.collectionpreference;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfbnpl.data.api.BNPLApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BNPLCollectionPreferenceDataSource_Factory implements Factory<BNPLCollectionPreferenceDataSource> {

    /**
     * Held by reference; the factory does not call it until get runs.
     */
    public final Provider<BNPLApi> bnplApiProvider;

    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    public BNPLCollectionPreferenceDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
                                                      Provider<DispatcherFactory> dispatcherFactoryProvider) {
        this.bnplApiProvider = bnplApiProvider;
        this.dispatcherFactoryProvider = dispatcherFactoryProvider;
    }

    @Override
    public BNPLCollectionPreferenceDataSource get() {
        // A null returned by either provider is passed through as-is, since no check is made
        // before construction.
        return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
    }

    public static BNPLCollectionPreferenceDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
                                                                    Provider<DispatcherFactory> dispatcherFactoryProvider) {
        return new BNPLCollectionPreferenceDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
    }

    /**
     * Shares the constructor call with get, so both paths build the data source the same way.
     */
    public static BNPLCollectionPreferenceDataSource newInstance(BNPLApi bnplApi,
                                                                 DispatcherFactory dispatcherFactory) {
        return new BNPLCollectionPreferenceDataSource(bnplApi, dispatcherFactory);
    }
}
