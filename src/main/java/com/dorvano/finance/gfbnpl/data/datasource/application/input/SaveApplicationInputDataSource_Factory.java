/*
 * Produces SaveApplicationInputDataSource instances on demand. get asks each stored Provider for
 * its current value and forwards both, the BNPL API then the dispatcher factory, to the static
 * newInstance, which calls the constructor.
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
public final class SaveApplicationInputDataSource_Factory implements Factory<SaveApplicationInputDataSource> {
    /**
     * Public and final: set once in the constructor and never reassigned, so one factory always
     * draws from the same pair of providers.
     */
    public final Provider<BNPLApi> bnplApiProvider;

    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    public SaveApplicationInputDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
                                                  Provider<DispatcherFactory> dispatcherFactoryProvider) {
        this.bnplApiProvider = bnplApiProvider;
        this.dispatcherFactoryProvider = dispatcherFactoryProvider;
    }

    @Override
    public SaveApplicationInputDataSource get() {
        return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
    }

    /**
     * Returns a new factory on each call; nothing is shared between factories built by separate
     * create calls.
     */
    public static SaveApplicationInputDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
                                                                Provider<DispatcherFactory> dispatcherFactoryProvider) {
        return new SaveApplicationInputDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
    }

    public static SaveApplicationInputDataSource newInstance(BNPLApi bnplApi,
                                                             DispatcherFactory dispatcherFactory) {
        // Argument order must match the data source constructor, which takes the API before the
        // dispatcher factory.
        return new SaveApplicationInputDataSource(bnplApi, dispatcherFactory);
    }
}
