/*
 * Fills the dashboard fragment's injected fields from four providers. injectMembers sets the
 * router and session managers through GFBaseFragment_MembersInjector. It sets the text and IBAN
 * clipboard managers through this class's own static setters, which write the fragment's fields
 * directly. The create factory and the constructor take the providers in one fixed order: router,
 * session, text, clipboard.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard.IbanClipboardManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferDashboardFragment_MembersInjector implements MembersInjector<TransferDashboardFragment> {
    /**
     * Providers are kept rather than resolved, so this injector can fill several fragments, each
     * with whatever the providers return at that time.
     */
    public final Provider<IbanClipboardManager> ibanClipboardManagerProvider;
    public final Provider<RouterManager> routerManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<GFTextManager> textManagerProvider;

    public TransferDashboardFragment_MembersInjector(Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider, Provider<IbanClipboardManager> ibanClipboardManagerProvider) {
        this.routerManagerProvider = routerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.textManagerProvider = textManagerProvider;
        this.ibanClipboardManagerProvider = ibanClipboardManagerProvider;
    }

    /**
     * Parameters map by position to the constructor's: provider is the router manager, provider2
     * the session manager, provider3 the text manager and provider4 the IBAN clipboard manager.
     */
    public static MembersInjector<TransferDashboardFragment> create(Provider<RouterManager> provider, Provider<SessionManager> provider2, Provider<GFTextManager> provider3, Provider<IbanClipboardManager> provider4) {
        return new TransferDashboardFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(TransferDashboardFragment transferDashboardFragment) {
        // Router, text and clipboard managers are fetched from their providers on each injection.
        // The session provider is handed over through DoubleCheck.lazy instead of being resolved
        // here.
        GFBaseFragment_MembersInjector.injectRouterManager(transferDashboardFragment, this.routerManagerProvider.get());
        // The fragment thus holds a Lazy; the first read asks the provider for the session
        // manager, and DoubleCheck returns that same instance on every later read.
        GFBaseFragment_MembersInjector.injectSessionManager(transferDashboardFragment, DoubleCheck.lazy(this.sessionManagerProvider));
        injectTextManager(transferDashboardFragment, this.textManagerProvider.get());
        injectIbanClipboardManager(transferDashboardFragment, this.ibanClipboardManagerProvider.get());
    }

    @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.TransferDashboardFragment.ibanClipboardManager")
    public static void injectIbanClipboardManager(TransferDashboardFragment transferDashboardFragment, IbanClipboardManager ibanClipboardManager) {
        // A plain field write, so the fragment's field must be visible from this class, which
        // shares its package.
        transferDashboardFragment.ibanClipboardManager = ibanClipboardManager;
    }

    @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.TransferDashboardFragment.textManager")
    public static void injectTextManager(TransferDashboardFragment transferDashboardFragment, GFTextManager gFTextManager) {
        // Like the clipboard setter, this writes the field with no null check, so a null from the
        // provider is stored as is.
        transferDashboardFragment.textManager = gFTextManager;
    }
}
