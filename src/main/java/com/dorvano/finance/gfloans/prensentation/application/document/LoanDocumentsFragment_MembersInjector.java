/*
 * Fills a LoanDocumentsFragment's injected fields from four providers. injectMembers sets the
 * router and session fields through GFBaseFragment_MembersInjector, then assigns
 * autoRefreshManager and textManager through the static helpers below. Each call reads the
 * providers again, so whether instances are shared depends on the providers passed to create.
 */
package com.dorvano.finance.gfloans.prensentation.application.document;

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
public final class LoanDocumentsFragment_MembersInjector implements MembersInjector<LoanDocumentsFragment> {
    /**
     * Providers are stored unread; nothing is fetched until injectMembers runs.
     */
    public final Provider<RouterManager> routerManagerProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

    public final Provider<GFTextManager> textManagerProvider;

    public LoanDocumentsFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
        Provider<SessionManager> sessionManagerProvider,
        Provider<AutoRefreshManager> autoRefreshManagerProvider,
        Provider<GFTextManager> textManagerProvider) {
        this.routerManagerProvider = routerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.autoRefreshManagerProvider = autoRefreshManagerProvider;
        this.textManagerProvider = textManagerProvider;
    }

    public static MembersInjector<LoanDocumentsFragment> create(
        Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
        Provider<AutoRefreshManager> autoRefreshManagerProvider,
        Provider<GFTextManager> textManagerProvider) {
        return new LoanDocumentsFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider, textManagerProvider);
    }

    @Override
    public void injectMembers(LoanDocumentsFragment instance) {
        // Router and session fields are set through the base fragment's injector helpers, which
        // LoanExecuteSuccessFragment_MembersInjector also calls.
        GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
        // Unlike the other fields, the session manager receives its provider through DoubleCheck.lazy
        // instead of a value read here.
        GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
        // Unlike the lazily wrapped session manager, these two fields take values read now, so a
        // failing provider throws during injection itself.
        injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
        injectTextManager(instance, textManagerProvider.get());
    }

    /**
     * Static, so callers can set the field without an injector instance; the annotation names the
     * field it writes.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.application.document.LoanDocumentsFragment.autoRefreshManager")
    public static void injectAutoRefreshManager(LoanDocumentsFragment instance,
        AutoRefreshManager autoRefreshManager) {
        instance.autoRefreshManager = autoRefreshManager;
    }

    /**
     * Same pattern as injectAutoRefreshManager, for the textManager field.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.application.document.LoanDocumentsFragment.textManager")
    public static void injectTextManager(LoanDocumentsFragment instance, GFTextManager textManager) {
        instance.textManager = textManager;
    }
}
