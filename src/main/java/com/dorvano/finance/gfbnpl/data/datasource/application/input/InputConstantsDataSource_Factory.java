/*
 * Builds InputConstantsDataSource for dependency injection. It holds providers for the BNPL API
 * and the dispatcher factory and pulls one value from each whenever an instance is requested.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.input;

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
public final class InputConstantsDataSource_Factory implements Factory<InputConstantsDataSource> {
    public final Provider<BNPLApi> bnplApiProvider;

    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public InputConstantsDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
                                            Provider<DispatcherFactory> dispatcherFactoryProvider) {
        this.bnplApiProvider = bnplApiProvider;
        this.dispatcherFactoryProvider = dispatcherFactoryProvider;
    }

    @Override
    public InputConstantsDataSource get() {
        // Makes two provider lookups per call, in field order, then creates a new object, so
        // repeated calls yield distinct data sources.
        return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
    }

    public static InputConstantsDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
                                                          Provider<DispatcherFactory> dispatcherFactoryProvider) {
        return new InputConstantsDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build the data source without going
     * through a Factory.
     */
    public static InputConstantsDataSource newInstance(BNPLApi bnplApi,
                                                       DispatcherFactory dispatcherFactory) {
        return new InputConstantsDataSource(bnplApi, dispatcherFactory);
    }
}
