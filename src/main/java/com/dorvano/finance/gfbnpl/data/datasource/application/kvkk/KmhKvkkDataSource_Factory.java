/*
 * Injection factory for KmhKvkkDataSource. It defers getting the BNPL API and dispatcher factory
 * until get is called, then hands both straight to the data source constructor.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.kvkk;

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
public final class KmhKvkkDataSource_Factory implements Factory<KmhKvkkDataSource> {
    public final Provider<BNPLApi> bnplApiProvider;

    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    public KmhKvkkDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
                                     Provider<DispatcherFactory> dispatcherFactoryProvider) {
        this.bnplApiProvider = bnplApiProvider;
        this.dispatcherFactoryProvider = dispatcherFactoryProvider;
    }

    @Override
    public KmhKvkkDataSource get() {
        // No caching: every call fetches both dependencies again and returns a new
        // KmhKvkkDataSource.
        return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
    }

    public static KmhKvkkDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
                                                   Provider<DispatcherFactory> dispatcherFactoryProvider) {
        return new KmhKvkkDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
    }

    /**
     * Builds the data source from dependencies the caller already has, bypassing the stored
     * providers. get also goes through here, so construction happens in one place.
     */
    public static KmhKvkkDataSource newInstance(BNPLApi bnplApi, DispatcherFactory dispatcherFactory) {
        return new KmhKvkkDataSource(bnplApi, dispatcherFactory);
    }
}
