/*
 * Wires PreApprovalDataSource into the injection graph. create wraps the two providers in a
 * factory, and every get resolves them and builds the data source through newInstance with the API
 * and the dispatcher factory.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.preapproval;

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
public final class PreApprovalDataSource_Factory implements Factory<PreApprovalDataSource> {
    public final Provider<BNPLApi> bnplApiProvider;

    /**
     * Supplies the DispatcherFactory passed as the second constructor argument.
     */
    public final Provider<DispatcherFactory> dispatcherFactoryProvider;

    public PreApprovalDataSource_Factory(Provider<BNPLApi> bnplApiProvider,
                                         Provider<DispatcherFactory> dispatcherFactoryProvider) {
        this.bnplApiProvider = bnplApiProvider;
        this.dispatcherFactoryProvider = dispatcherFactoryProvider;
    }

    @Override
    public PreApprovalDataSource get() {
        // Both providers are consulted on each call, so if they yield new objects each time, each
        // data source gets its own copies.
        return newInstance(bnplApiProvider.get(), dispatcherFactoryProvider.get());
    }

    public static PreApprovalDataSource_Factory create(Provider<BNPLApi> bnplApiProvider,
                                                       Provider<DispatcherFactory> dispatcherFactoryProvider) {
        return new PreApprovalDataSource_Factory(bnplApiProvider, dispatcherFactoryProvider);
    }

    /**
     * Used by get and by callers that already hold both dependencies.
     */
    public static PreApprovalDataSource newInstance(BNPLApi bnplApi, DispatcherFactory dispatcherFactory) {
        return new PreApprovalDataSource(bnplApi, dispatcherFactory);
    }
}
