/*
 * Fills a LoanExecuteSuccessFragment's injected fields from three providers. injectMembers sets
 * the router and session fields through GFBaseFragment_MembersInjector, then assigns
 * autoRefreshManager through the static helper. Every call reads the providers again, so any
 * sharing of instances comes from the providers given to create.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoanExecuteSuccessFragment_MembersInjector implements MembersInjector<LoanExecuteSuccessFragment> {
    /**
     * Held as providers; values are fetched only inside injectMembers.
     */
    public final Provider<RouterManager> routerManagerProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

    public LoanExecuteSuccessFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
        Provider<SessionManager> sessionManagerProvider,
        Provider<AutoRefreshManager> autoRefreshManagerProvider) {
        this.routerManagerProvider = routerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    }

    public static MembersInjector<LoanExecuteSuccessFragment> create(
        Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
        Provider<AutoRefreshManager> autoRefreshManagerProvider) {
        return new LoanExecuteSuccessFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
    }

    @Override
    public void injectMembers(LoanExecuteSuccessFragment instance) {
        // Same base helpers as LoanDocumentsFragment_MembersInjector uses for these two fields.
        GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
        // The session manager receives its provider through DoubleCheck.lazy instead of a value read
        // here.
        GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
        // Read immediately, unlike the lazily wrapped session manager, so a failing provider
        // throws during injection.
        injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
    }

    /**
     * Static, so it can set the field without an injector instance; the annotation names the field
     * it writes.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.application.execute.LoanExecuteSuccessFragment.autoRefreshManager")
    public static void injectAutoRefreshManager(LoanExecuteSuccessFragment instance,
        AutoRefreshManager autoRefreshManager) {
        instance.autoRefreshManager = autoRefreshManager;
    }
}
