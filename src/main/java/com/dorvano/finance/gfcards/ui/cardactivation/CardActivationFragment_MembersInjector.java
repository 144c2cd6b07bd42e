/*
 * Sets three fields on a CardActivationFragment from Dagger providers. create wraps the providers
 * in a new injector. injectMembers then writes the router and session managers through
 * GFBaseFragment_MembersInjector and the auto-refresh manager through the local static helper. The
 * injector keeps providers rather than values, so each injectMembers call asks the providers again
 * at injection time.
 */
package com.dorvano.finance.gfcards.ui.cardactivation;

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
public final class CardActivationFragment_MembersInjector implements MembersInjector<CardActivationFragment>
{
    /**
     * The fields are raw-typed, so each get() result is cast where it is used; a provider of the
     * wrong type fails with ClassCastException only when injectMembers runs.
     */
    public final Provider routerManagerProvider;
    public final Provider sessionManagerProvider;
    public final Provider autoRefreshManagerProvider;

    public CardActivationFragment_MembersInjector(final Provider<RouterManager> routerManagerProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<AutoRefreshManager> autoRefreshManagerProvider) {
        this.routerManagerProvider = routerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    }

    public static MembersInjector<CardActivationFragment> create(final Provider<RouterManager> provider, final Provider<SessionManager> provider2, final Provider<AutoRefreshManager> provider3) {
        return new CardActivationFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Assigns the field directly rather than through a setter, so the field must be visible from
     * this package; the annotation names the exact field this helper writes.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.cardactivation.CardActivationFragment.autoRefreshManager")
    public static void injectAutoRefreshManager(final CardActivationFragment cardActivationFragment, final AutoRefreshManager autoRefreshManager) {
        cardActivationFragment.autoRefreshManager = autoRefreshManager;
    }

    @Override
    public void injectMembers(final CardActivationFragment cardActivationFragment) {
        // The router manager is fetched eagerly, so a binding that fails to build surfaces here
        // during injection rather than on first use.
        GFBaseFragment_MembersInjector.injectRouterManager(cardActivationFragment, (RouterManager)this.routerManagerProvider.get());
        // The session manager gets DoubleCheck.lazy of the provider rather than a value fetched here,
        // unlike the other two fields.
        GFBaseFragment_MembersInjector.injectSessionManager(cardActivationFragment, DoubleCheck.lazy(this.sessionManagerProvider));
        // The auto-refresh manager is fetched eagerly in the same way, after the two base-class
        // fields are set.
        injectAutoRefreshManager(cardActivationFragment, (AutoRefreshManager)this.autoRefreshManagerProvider.get());
    }
}
