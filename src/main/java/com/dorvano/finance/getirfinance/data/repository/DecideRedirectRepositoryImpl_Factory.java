/*
 * Builds DecideRedirectRepositoryImpl for Dagger from a DecideRedirectDataSource, a
 * DOBSessionManager and a SessionManager. create stores the providers, get resolves them eagerly,
 * and newInstance constructs the repository with them, so the repository holds both session
 * managers alongside the data source.
 */
package com.dorvano.finance.getirfinance.data.repository;

import com.dorvano.finance.getirfinance.data.datasource.DecideRedirectDataSource;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DecideRedirectRepositoryImpl_Factory implements Factory<DecideRedirectRepositoryImpl> {
    public final Provider<DecideRedirectDataSource> dataSourceProvider;
    public final Provider<DOBSessionManager> dobSessionManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Positions matter: the data source is first, the DOB session manager second and the general
     * session manager third. create, get and newInstance all keep that order.
     */
    public DecideRedirectRepositoryImpl_Factory(Provider<DecideRedirectDataSource> provider, Provider<DOBSessionManager> provider2, Provider<SessionManager> provider3) {
        this.dataSourceProvider = provider;
        this.dobSessionManagerProvider = provider2;
        this.sessionManagerProvider = provider3;
    }

    @Override
    public DecideRedirectRepositoryImpl get() {
        return newInstance(this.dataSourceProvider.get(), this.dobSessionManagerProvider.get(), this.sessionManagerProvider.get());
    }

    public static DecideRedirectRepositoryImpl_Factory create(Provider<DecideRedirectDataSource> provider, Provider<DOBSessionManager> provider2, Provider<SessionManager> provider3) {
        return new DecideRedirectRepositoryImpl_Factory(provider, provider2, provider3);
    }

    /**
     * Usable without Dagger, for example in a test, by passing the three objects directly.
     */
    public static DecideRedirectRepositoryImpl newInstance(DecideRedirectDataSource decideRedirectDataSource, DOBSessionManager dobSessionManager, SessionManager sessionManager) {
        return new DecideRedirectRepositoryImpl(decideRedirectDataSource, dobSessionManager, sessionManager);
    }
}
