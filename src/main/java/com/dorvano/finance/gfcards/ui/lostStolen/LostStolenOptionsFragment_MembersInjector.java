/*
 * Fills the injected fields of the lost/stolen options fragment from three providers.
 * injectMembers sets the router and session managers through the base fragment's injector helpers,
 * then sets the auto-refresh manager through its own static setter. The router and auto-refresh
 * managers are fetched on each injection. The session manager is passed as a memoized Lazy and is
 * obtained only on first use.
 */
package com.dorvano.finance.gfcards.ui.lostStolen;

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

@DaggerGenerated
@QualifierMetadata
public final class LostStolenOptionsFragment_MembersInjector implements MembersInjector<LostStolenOptionsFragment> {
    public final Provider<AutoRefreshManager> autoRefreshManagerProvider;
    public final Provider<RouterManager> routerManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Takes providers as router, session, auto-refresh, which differs from the field order; create
     * must pass them the same way.
     */
    public LostStolenOptionsFragment_MembersInjector(Provider<RouterManager> provider, Provider<SessionManager> provider2, Provider<AutoRefreshManager> provider3) {
        this.routerManagerProvider = provider;
        this.sessionManagerProvider = provider2;
        this.autoRefreshManagerProvider = provider3;
    }

    public static MembersInjector<LostStolenOptionsFragment> create(Provider<RouterManager> provider, Provider<SessionManager> provider2, Provider<AutoRefreshManager> provider3) {
        return new LostStolenOptionsFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Writes the field directly, so it must stay visible to this package.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.lostStolen.LostStolenOptionsFragment.autoRefreshManager")
    public static void injectAutoRefreshManager(LostStolenOptionsFragment lostStolenOptionsFragment, AutoRefreshManager autoRefreshManager) {
        lostStolenOptionsFragment.autoRefreshManager = autoRefreshManager;
    }

    @Override
    public void injectMembers(LostStolenOptionsFragment lostStolenOptionsFragment) {
        GFBaseFragment_MembersInjector.injectRouterManager(lostStolenOptionsFragment, this.routerManagerProvider.get());
        // DoubleCheck.lazy caches the first value from the provider and returns it on every later
        // get.
        GFBaseFragment_MembersInjector.injectSessionManager(lostStolenOptionsFragment, DoubleCheck.lazy(this.sessionManagerProvider));
        injectAutoRefreshManager(lostStolenOptionsFragment, this.autoRefreshManagerProvider.get());
    }
}
