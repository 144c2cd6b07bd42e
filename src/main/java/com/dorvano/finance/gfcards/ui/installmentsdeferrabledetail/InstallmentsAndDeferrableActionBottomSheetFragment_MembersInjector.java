/*
 * Fills the injected fields of the installments-and-deferrable action sheet from three providers.
 * injectMembers sets the router and session managers through the base sheet's injector helpers,
 * then sets the auto-refresh manager through its own static setter. The router and auto-refresh
 * managers are fetched on every injection. The session manager is handed over as a Lazy, so its
 * provider is not called until the fragment first asks for it.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseSheetFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InstallmentsAndDeferrableActionBottomSheetFragment_MembersInjector implements MembersInjector<InstallmentsAndDeferrableActionBottomSheetFragment> {
    public final Provider<AutoRefreshManager> autoRefreshManagerProvider;
    public final Provider<RouterManager> routerManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * The parameter order is router, session, auto-refresh, and callers of create must pass
     * providers in that order; the fields are declared alphabetically instead.
     */
    public InstallmentsAndDeferrableActionBottomSheetFragment_MembersInjector(Provider<RouterManager> provider, Provider<SessionManager> provider2, Provider<AutoRefreshManager> provider3) {
        this.routerManagerProvider = provider;
        this.sessionManagerProvider = provider2;
        this.autoRefreshManagerProvider = provider3;
    }

    public static MembersInjector<InstallmentsAndDeferrableActionBottomSheetFragment> create(Provider<RouterManager> provider, Provider<SessionManager> provider2, Provider<AutoRefreshManager> provider3) {
        return new InstallmentsAndDeferrableActionBottomSheetFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Assigns the field directly, so the fragment field must stay visible to this package.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.InstallmentsAndDeferrableActionBottomSheetFragment.autoRefreshManager")
    public static void injectAutoRefreshManager(InstallmentsAndDeferrableActionBottomSheetFragment installmentsAndDeferrableActionBottomSheetFragment, AutoRefreshManager autoRefreshManager) {
        installmentsAndDeferrableActionBottomSheetFragment.autoRefreshManager = autoRefreshManager;
    }

    @Override
    public void injectMembers(InstallmentsAndDeferrableActionBottomSheetFragment installmentsAndDeferrableActionBottomSheetFragment) {
        GFBaseSheetFragment_MembersInjector.injectRouterManager(installmentsAndDeferrableActionBottomSheetFragment, this.routerManagerProvider.get());
        // DoubleCheck.lazy memoizes the provider's result: the first get fetches the session
        // manager and later gets reuse that same instance.
        GFBaseSheetFragment_MembersInjector.injectSessionManager(installmentsAndDeferrableActionBottomSheetFragment, DoubleCheck.lazy(this.sessionManagerProvider));
        injectAutoRefreshManager(installmentsAndDeferrableActionBottomSheetFragment, this.autoRefreshManagerProvider.get());
    }
}
