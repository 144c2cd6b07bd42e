/*
 * Factory for BNPLClosureDataSource that holds providers for the BNPL API and the dispatcher
 * factory. It turns them into a new data source every time get is called.
 */
package com.dorvano.finance.gfbnpl.data.datasource.closure;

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
public final class BNPLClosureDataSource_Factory implements Factory<BNPLClosureDataSource> {
    /**
     * Both provider fields are final, so the sources the factory draws from cannot change after
     * construction.
     */
    public final Provider<BNPLApi> bnplApiProvider;

    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    public BNPLClosureDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
                                         Provider<DispatcherFactory> dispatcherFactoryProvider) {
        this.bnplApiProvider = bnplApiProvider;
        this.dispatcherFactoryProvider = dispatcherFactoryProvider;
    }

    @Override
    public BNPLClosureDataSource get() {
        // Java evaluates the arguments left to right, so the API provider is queried before the
        // dispatcher provider, matching newInstance's parameter order.
        return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
    }

    public static BNPLClosureDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
                                                       Provider<DispatcherFactory> dispatcherFactoryProvider) {
        return new BNPLClosureDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
    }

    /**
     * Can be called directly when both dependencies are at hand.
     */
    public static BNPLClosureDataSource newInstance(BNPLApi bnplApi, DispatcherFactory dispatcherFactory) {
        return new BNPLClosureDataSource(bnplApi, dispatcherFactory);
    }
}
