/*
 * Supplies CheckVersionDataSource instances to Dagger by pairing an InitApi provider with a
 * DispatcherFactory provider. create wraps the two providers, and get resolves both and passes
 * them to newInstance, which calls the data source constructor directly.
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
public final class CheckVersionDataSource_Factory implements Factory<CheckVersionDataSource> {
    public final Provider<InitApi> apiProvider;
    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    public CheckVersionDataSource_Factory(Provider<InitApi> provider, Provider<DispatcherFactory> provider2) {
        this.apiProvider = provider;
        this.dispatcherFactoryProvider = provider2;
    }

    @Override
    public CheckVersionDataSource get() {
        // Both providers are queried on every call, so each call builds a new data source. Whether
        // the api and the dispatcher factory are shared depends on how their own providers are
        // bound.
        return newInstance(this.apiProvider.get(), this.dispatcherFactoryProvider.get());
    }

    public static CheckVersionDataSource_Factory create(Provider<InitApi> provider, Provider<DispatcherFactory> provider2) {
        return new CheckVersionDataSource_Factory(provider, provider2);
    }

    public static CheckVersionDataSource newInstance(InitApi initApi, DispatcherFactory dispatcherFactory) {
        return new CheckVersionDataSource(initApi, dispatcherFactory);
    }
}
