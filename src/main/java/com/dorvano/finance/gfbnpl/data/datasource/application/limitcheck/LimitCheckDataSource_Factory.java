/*
 * Creates LimitCheckDataSource objects for Dagger. The factory keeps only providers, and each get
 * turns them into a BNPLApi and a DispatcherFactory, which become the two constructor arguments.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.limitcheck;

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
public final class LimitCheckDataSource_Factory implements Factory<LimitCheckDataSource> {
    /**
     * Resolved lazily inside get, not in the constructor.
     */
    public final Provider<BNPLApi> bnplApiProvider;

    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    /**
     * Only stores references; a null provider is not checked here and would throw a
     * NullPointerException later, when get dereferences it.
     */
    public LimitCheckDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
                                        Provider<DispatcherFactory> dispatcherFactoryProvider) {
        this.bnplApiProvider = bnplApiProvider;
        this.dispatcherFactoryProvider = dispatcherFactoryProvider;
    }

    @Override
    public LimitCheckDataSource get() {
        // Returns a distinct instance per call, since newInstance always calls new.
        return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
    }

    public static LimitCheckDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
                                                      Provider<DispatcherFactory> dispatcherFactoryProvider) {
        return new LimitCheckDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
    }

    public static LimitCheckDataSource newInstance(BNPLApi bnplApi, DispatcherFactory dispatcherFactory) {
        return new LimitCheckDataSource(bnplApi, dispatcherFactory);
    }
}
