/*
 * Builds GetirFinanceBackgroundSessionWorker objects for Dagger from six providers. create stores
 * the providers, get resolves them, and newInstance calls the worker's constructor. Only the
 * context is fetched at once; the five other dependencies reach the worker as Lazy wrappers.
 */
package com.dorvano.finance.getirfinance.bridge.impl;

import android.content.Context;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcommon.auth.usecase.ILogoutUseCase;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class GetirFinanceBackgroundSessionWorker_Factory implements Factory<GetirFinanceBackgroundSessionWorker> {
    /**
     * The provider fields are read only in get(). They are declared alphabetically, which does not
     * match the constructor's argument order.
     */
    public final Provider<GFCommonBankContainer> bankContainerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<GFEnvironmentManager> environmentManagerProvider;
    public final Provider<ILogoutUseCase> logoutUseCaseProvider;
    public final Provider<RouterManager> routerManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Arguments are stored unchanged. Their positions, with the context first and the logout use
     * case last, must match those of create and newInstance.
     */
    public GetirFinanceBackgroundSessionWorker_Factory(Provider<Context> provider, Provider<SessionManager> provider2, Provider<RouterManager> provider3, Provider<GFCommonBankContainer> provider4, Provider<GFEnvironmentManager> provider5, Provider<ILogoutUseCase> provider6) {
        this.contextProvider = provider;
        this.sessionManagerProvider = provider2;
        this.routerManagerProvider = provider3;
        this.bankContainerProvider = provider4;
        this.environmentManagerProvider = provider5;
        this.logoutUseCaseProvider = provider6;
    }

    @Override
    public GetirFinanceBackgroundSessionWorker get() {
        // Only the context provider is called here. DoubleCheck.lazy wraps each other provider so
        // that its get() runs at the first Lazy.get() inside the worker, and that result is reused
        // afterwards. Building a worker therefore does not yet build a session manager, router
        // manager, bank container, environment manager or logout use case. Each call returns a new
        // worker.
        return newInstance(this.contextProvider.get(), DoubleCheck.lazy(this.sessionManagerProvider), DoubleCheck.lazy(this.routerManagerProvider), DoubleCheck.lazy(this.bankContainerProvider), DoubleCheck.lazy(this.environmentManagerProvider), DoubleCheck.lazy(this.logoutUseCaseProvider));
    }

    public static GetirFinanceBackgroundSessionWorker_Factory create(Provider<Context> provider, Provider<SessionManager> provider2, Provider<RouterManager> provider3, Provider<GFCommonBankContainer> provider4, Provider<GFEnvironmentManager> provider5, Provider<ILogoutUseCase> provider6) {
        return new GetirFinanceBackgroundSessionWorker_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Bypasses the providers, for callers that already hold the context and the Lazy handles; the
     * worker receives them exactly as given.
     */
    public static GetirFinanceBackgroundSessionWorker newInstance(Context context, Lazy<SessionManager> lazy, Lazy<RouterManager> lazy2, Lazy<GFCommonBankContainer> lazy3, Lazy<GFEnvironmentManager> lazy4, Lazy<ILogoutUseCase> lazy5) {
        return new GetirFinanceBackgroundSessionWorker(context, lazy, lazy2, lazy3, lazy4, lazy5);
    }
}
