/*
 * Supplies CheckVersionRepositoryImpl instances to Dagger, wiring each to a
 * CheckVersionDataSource, a SessionManager and a GFTextManager taken from providers. create keeps
 * the three providers. get resolves them in the order data source, session manager, text manager
 * and passes them to newInstance, which calls the repository constructor.
 */
package com.dorvano.finance.getirfinance.data.repository;

import com.dorvano.finance.getirfinance.data.datasource.CheckVersionDataSource;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckVersionRepositoryImpl_Factory implements Factory<CheckVersionRepositoryImpl> {
    public final Provider<CheckVersionDataSource> dataSourceProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<GFTextManager> textManagerProvider;

    public CheckVersionRepositoryImpl_Factory(Provider<CheckVersionDataSource> provider, Provider<SessionManager> provider2, Provider<GFTextManager> provider3) {
        this.dataSourceProvider = provider;
        this.sessionManagerProvider = provider2;
        this.textManagerProvider = provider3;
    }

    @Override
    public CheckVersionRepositoryImpl get() {
        // Every call resolves all three providers and returns a fresh repository. This factory
        // keeps no instance, so whether the data source underneath is also new is decided by its
        // own binding.
        return newInstance(this.dataSourceProvider.get(), this.sessionManagerProvider.get(), this.textManagerProvider.get());
    }

    public static CheckVersionRepositoryImpl_Factory create(Provider<CheckVersionDataSource> provider, Provider<SessionManager> provider2, Provider<GFTextManager> provider3) {
        return new CheckVersionRepositoryImpl_Factory(provider, provider2, provider3);
    }

    public static CheckVersionRepositoryImpl newInstance(CheckVersionDataSource checkVersionDataSource, SessionManager sessionManager, GFTextManager textManager) {
        return new CheckVersionRepositoryImpl(checkVersionDataSource, sessionManager, textManager);
    }
}
