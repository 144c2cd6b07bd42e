/*
 * Fills the injected fields of LoanInsuranceDetailFragment from three providers. injectMembers
 * first sets the router and session managers declared on the base fragment, using that base's
 * injector. It then sets the fragment's own text manager. The router and text managers are fetched
 * at once, while the session manager is wrapped so it is created only when first used.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance;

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

@DaggerGenerated
@QualifierMetadata
public final class LoanInsuranceDetailFragment_MembersInjector implements MembersInjector<LoanInsuranceDetailFragment> {
    /**
     * Provider fields are fixed at construction. Each injectMembers call reads them again, so
     * every fragment instance gets its own lookups.
     */
    public final Provider<RouterManager> routerManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<GFTextManager> textManagerProvider;

    public LoanInsuranceDetailFragment_MembersInjector(Provider<RouterManager> routerManager, Provider<SessionManager> sessionManager, Provider<GFTextManager> textManager) {
        this.routerManagerProvider = routerManager;
        this.sessionManagerProvider = sessionManager;
        this.textManagerProvider = textManager;
    }

    public static MembersInjector<LoanInsuranceDetailFragment> create(Provider<RouterManager> routerManager, Provider<SessionManager> sessionManager, Provider<GFTextManager> textManager) {
        return new LoanInsuranceDetailFragment_MembersInjector(routerManager, sessionManager, textManager);
    }

    @Override
    public void injectMembers(LoanInsuranceDetailFragment loanInsuranceDetailFragment) {
        GFBaseFragment_MembersInjector.injectRouterManager(loanInsuranceDetailFragment, (RouterManager)this.routerManagerProvider.get());
        // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once and caches the
        // result, so the fragment fetches the session manager only when it first asks for it.
        GFBaseFragment_MembersInjector.injectSessionManager(loanInsuranceDetailFragment, DoubleCheck.lazy(this.sessionManagerProvider));
        LoanInsuranceDetailFragment_MembersInjector.injectTextManager(loanInsuranceDetailFragment, (GFTextManager)this.textManagerProvider.get());
    }

    @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.loan.insurance.LoanInsuranceDetailFragment.textManager")
    public static void injectTextManager(LoanInsuranceDetailFragment instance, GFTextManager textManager) {
        instance.textManager = textManager;
    }
}
