/*
 * Creates InitDataSource instances for Dagger, taking an InitApi and a DispatcherFactory from
 * providers. create builds the factory around the two providers, and each get call resolves them
 * and constructs the data source through newInstance.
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
public final class InitDataSource_Factory implements Factory<InitDataSource> {
    public final Provider<InitApi> apiProvider;
    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    public InitDataSource_Factory(Provider<InitApi> provider, Provider<DispatcherFactory> provider2) {
        this.apiProvider = provider;
        this.dispatcherFactoryProvider = provider2;
    }

    @Override
    public InitDataSource get() {
        return newInstance(this.apiProvider.get(), this.dispatcherFactoryProvider.get());
    }

    public static InitDataSource_Factory create(Provider<InitApi> provider, Provider<DispatcherFactory> provider2) {
        return new InitDataSource_Factory(provider, provider2);
    }

    /**
     * Static entry that skips the providers. The api comes first and the dispatcher factory
     * second, matching the InitDataSource constructor.
     */
    public static InitDataSource newInstance(InitApi initApi, DispatcherFactory dispatcherFactory) {
        return new InitDataSource(initApi, dispatcherFactory);
    }
}
