/*
 * Supplies ApplicationSummaryDataSource objects to Dagger's object graph. The two stored providers
 * are resolved only when get runs, and their results are passed to the data source constructor
 * through newInstance, the API first and the dispatcher factory second.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.summary;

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
public final class ApplicationSummaryDataSource_Factory implements Factory<ApplicationSummaryDataSource> {
    /**
     * Queried on every get call rather than at construction, so the BNPLApi comes from whatever
     * binding the graph holds at that moment.
     */
    public final Provider<BNPLApi> bnplApiProvider;

    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    public ApplicationSummaryDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
                                                Provider<DispatcherFactory> dispatcherFactoryProvider) {
        this.bnplApiProvider = bnplApiProvider;
        this.dispatcherFactoryProvider = dispatcherFactoryProvider;
    }

    @Override
    public ApplicationSummaryDataSource get() {
        // Each call builds a new data source, since newInstance always uses new; nothing is cached
        // here.
        return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
    }

    public static ApplicationSummaryDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
                                                              Provider<DispatcherFactory> dispatcherFactoryProvider) {
        return new ApplicationSummaryDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
    }

    public static ApplicationSummaryDataSource newInstance(BNPLApi bnplApi,
                                                           DispatcherFactory dispatcherFactory) {
        return new ApplicationSummaryDataSource(bnplApi, dispatcherFactory);
    }
}
