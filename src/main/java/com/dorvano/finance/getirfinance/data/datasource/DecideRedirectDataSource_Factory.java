/*
 * Produces DecideRedirectDataSource objects for the Dagger graph from an InitApi and a
 * DispatcherFactory, the same two dependencies the other data source factories take. get resolves
 * both providers in constructor order and hands them to newInstance, while create only stores the
 * providers.
 */
package com.dorvano.finance.getirfinance.data.datasource;

import com.dorvano.finance.getirfinance.data.api.InitApi;
import com.dorvano.finance.gfbase.manager.DispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DecideRedirectDataSource_Factory implements Factory<DecideRedirectDataSource> {
    public final Provider<InitApi> apiProvider;
    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    public DecideRedirectDataSource_Factory(Provider<InitApi> provider, Provider<DispatcherFactory> provider2) {
        this.apiProvider = provider;
        this.dispatcherFactoryProvider = provider2;
    }

    @Override
    public DecideRedirectDataSource get() {
        // Both dependencies are resolved eagerly, so they exist before the data source is built,
        // unlike the Lazy handles in the session worker factory. Nothing is cached here, so
        // repeated calls yield distinct objects.
        return newInstance(this.apiProvider.get(), this.dispatcherFactoryProvider.get());
    }

    public static DecideRedirectDataSource_Factory create(Provider<InitApi> provider, Provider<DispatcherFactory> provider2) {
        return new DecideRedirectDataSource_Factory(provider, provider2);
    }

    public static DecideRedirectDataSource newInstance(InitApi initApi, DispatcherFactory dispatcherFactory) {
        return new DecideRedirectDataSource(initApi, dispatcherFactory);
    }
}
