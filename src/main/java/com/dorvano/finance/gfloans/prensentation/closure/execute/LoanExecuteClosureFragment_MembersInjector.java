/*
 * Assigns the injected fields of a LoanExecuteClosureFragment from three providers captured when
 * the injector is built. The router and session managers are set through the base fragment's
 * injector helpers, and the auto-refresh manager through this class's own static setter.
 * Assignment always runs in router, session, auto-refresh order.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute;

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
public final class LoanExecuteClosureFragment_MembersInjector implements MembersInjector<LoanExecuteClosureFragment> {

    /**
     * The provider fields are raw types; injectMembers casts the router and auto-refresh results
     * to their concrete types and passes the session provider on as is.
     */
    public final Provider routerManagerProvider;

    public final Provider sessionManagerProvider;

    public final Provider autoRefreshManagerProvider;

    public LoanExecuteClosureFragment_MembersInjector(Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AutoRefreshManager> autoRefreshManagerProvider) {
        this.routerManagerProvider = routerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    }

    public static MembersInjector<LoanExecuteClosureFragment> create(Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AutoRefreshManager> autoRefreshManagerProvider) {
        // Nothing is fetched here; a provider that would fail only fails once injectMembers calls
        // it.
        return new LoanExecuteClosureFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
    }

    @Override
    public void injectMembers(LoanExecuteClosureFragment instance) {
        // Each injectMembers call asks the providers again, so injecting two fragments with this
        // injector fetches each value twice.
        GFBaseFragment_MembersInjector.injectRouterManager(instance, (RouterManager) this.routerManagerProvider.get());
        // The session manager alone is passed through DoubleCheck.lazy. The router and auto-refresh
        // manager use plain get().
        GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(this.sessionManagerProvider));
        LoanExecuteClosureFragment_MembersInjector.injectAutoRefreshManager(instance, (AutoRefreshManager) this.autoRefreshManagerProvider.get());
    }

    /**
     * Writes the field directly, which requires autoRefreshManager in LoanExecuteClosureFragment
     * to be non-private and reachable from this package; the annotation names that field.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.closure.execute.LoanExecuteClosureFragment.autoRefreshManager")
    public static void injectAutoRefreshManager(LoanExecuteClosureFragment instance,
            AutoRefreshManager autoRefreshManager) {
        instance.autoRefreshManager = autoRefreshManager;
    }
}
