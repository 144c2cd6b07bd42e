/*
 * Constructs BNPLApplicationTransactionSignDataSource through the Dagger Factory contract. The two
 * providers are captured once, and each get pulls a BNPLApi and a DispatcherFactory from them. It
 * passes both to newInstance, the single place where the data source constructor is called.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.transactionsign;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfbnpl.data.api.BNPLApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLApplicationTransactionSignDataSource_Factory implements Factory<BNPLApplicationTransactionSignDataSource> {
    /**
     * Provider for the API client, which is passed first to the data source.
     */
    public final Provider<BNPLApi> bnplApiProvider;

    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    /**
     * Keeps the providers unevaluated; nothing is built until get.
     */
    public BNPLApplicationTransactionSignDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
                                                            Provider<DispatcherFactory> dispatcherFactoryProvider) {
        this.bnplApiProvider = bnplApiProvider;
        this.dispatcherFactoryProvider = dispatcherFactoryProvider;
    }

    @Override
    public BNPLApplicationTransactionSignDataSource get() {
        // Creates a new object per call with no memoization, so two get calls return two separate
        // data sources.
        return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
    }

    public static BNPLApplicationTransactionSignDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
                                                                          Provider<DispatcherFactory> dispatcherFactoryProvider) {
        // Each create call wraps the given providers in a new factory object.
        return new BNPLApplicationTransactionSignDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
    }

    public static BNPLApplicationTransactionSignDataSource newInstance(BNPLApi bnplApi,
                                                                       DispatcherFactory dispatcherFactory) {
        return new BNPLApplicationTransactionSignDataSource(bnplApi, dispatcherFactory);
    }
}
