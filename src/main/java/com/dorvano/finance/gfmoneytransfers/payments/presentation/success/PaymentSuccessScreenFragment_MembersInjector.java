/*
 * Fills the payment success fragment's injected fields from four Dagger providers. The router and
 * session manager are fields of the base fragment, so injectMembers sets them through the base
 * injector's static setters. The auto-refresh and text managers are this fragment's own fields,
 * written by the two static methods here, which assign them directly and so need those fields
 * reachable from this package.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.success;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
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
public final class PaymentSuccessScreenFragment_MembersInjector implements MembersInjector<PaymentSuccessScreenFragment> {
    public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

    public final Provider<RouterManager> routerManagerProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<GFTextManager> textManagerProvider;

    /**
     * Parameters arrive as router, session, auto-refresh, text; create takes the same order even
     * though the fields are declared in a different one.
     */
    public PaymentSuccessScreenFragment_MembersInjector(Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AutoRefreshManager> autoRefreshManagerProvider, Provider<GFTextManager> textManagerProvider) {
        super();
        this.routerManagerProvider = routerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.autoRefreshManagerProvider = autoRefreshManagerProvider;
        this.textManagerProvider = textManagerProvider;
    }

    @Override
    public void injectMembers(PaymentSuccessScreenFragment instance) {
        // The router, auto-refresh and text managers are each fetched from their provider once at
        // injection time and stored as plain instances.
        GFBaseFragment_MembersInjector.injectRouterManager(instance, this.routerManagerProvider.get());
        // Unlike the other three, the session manager is passed through DoubleCheck.lazy with its
        // provider, not with an instance fetched here.
        GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(this.sessionManagerProvider));
        PaymentSuccessScreenFragment_MembersInjector.injectAutoRefreshManager(instance, this.autoRefreshManagerProvider.get());
        PaymentSuccessScreenFragment_MembersInjector.injectTextManager(instance, this.textManagerProvider.get());
    }

    public static MembersInjector<PaymentSuccessScreenFragment> create(Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AutoRefreshManager> autoRefreshManagerProvider, Provider<GFTextManager> textManagerProvider) {
        return new PaymentSuccessScreenFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider, textManagerProvider);
    }

    /**
     * The annotation names the field this setter writes; the body assigns it with no null check.
     */
    @InjectedFieldSignature(value = "com.dorvano.finance.gfmoneytransfers.payments.presentation.success.PaymentSuccessScreenFragment.autoRefreshManager")
    public static void injectAutoRefreshManager(PaymentSuccessScreenFragment instance, AutoRefreshManager autoRefreshManager) {
        instance.autoRefreshManager = autoRefreshManager;
    }

    @InjectedFieldSignature(value = "com.dorvano.finance.gfmoneytransfers.payments.presentation.success.PaymentSuccessScreenFragment.textManager")
    public static void injectTextManager(PaymentSuccessScreenFragment instance, GFTextManager textManager) {
        instance.textManager = textManager;
    }
}
