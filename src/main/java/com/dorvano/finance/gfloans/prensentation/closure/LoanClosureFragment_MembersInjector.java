/*
 * Fills a LoanClosureFragment's injected fields from three providers captured at construction. The
 * router and session managers are assigned through the base fragment's injector helpers, and the
 * text manager through this class's own injectTextManager.
 */
package com.dorvano.finance.gfloans.prensentation.closure;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoanClosureFragment_MembersInjector implements MembersInjector<LoanClosureFragment> {

    /**
     * The provider fields are raw types, so injectMembers casts the router and text manager values
     * after get(); the session provider is handed on whole.
     */
    public final Provider routerManagerProvider;

    public final Provider sessionManagerProvider;

    public final Provider textManagerProvider;

    public LoanClosureFragment_MembersInjector(Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
        this.routerManagerProvider = routerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.textManagerProvider = textManagerProvider;
    }

    public static MembersInjector<LoanClosureFragment> create(Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
        // Only stores the providers; nothing is fetched until injectMembers runs, so a failing
        // provider fails there.
        return new LoanClosureFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
    }

    @Override
    public void injectMembers(LoanClosureFragment instance) {
        // The order is always router, then session, then text manager. Each injectMembers call
        // asks the providers again, so two fragments injected this way each trigger their own
        // get() calls.
        GFBaseFragment_MembersInjector.injectRouterManager(instance, (RouterManager) this.routerManagerProvider.get());
        // Only the session manager goes through DoubleCheck.lazy. The other two fields take the
        // provider's plain get().
        GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(this.sessionManagerProvider));
        LoanClosureFragment_MembersInjector.injectTextManager(instance, (GFTextManager) this.textManagerProvider.get());
    }

    /**
     * Writes the field directly, so textManager in LoanClosureFragment must stay non-private and
     * reachable from this package; the annotation names that field.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.closure.LoanClosureFragment.textManager")
    public static void injectTextManager(LoanClosureFragment instance, GFTextManager textManager) {
        instance.textManager = textManager;
    }
}
