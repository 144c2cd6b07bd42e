/*
 * Fills TransferSuccessFragment's injectable fields from four providers. The router and session
 * managers go through the shared GFBaseFragment_MembersInjector helpers. The auto-refresh and text
 * managers go through this class's own static setters. The providers are fixed when the
 * constructor or create runs, and every injectMembers call reads them again, in the order router,
 * session, auto-refresh, text.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success;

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
public final class TransferSuccessFragment_MembersInjector implements MembersInjector<TransferSuccessFragment> {
  /**
   * Stored unchanged; the providers are final and read only when injectMembers runs.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  /**
   * Source of GFTextManager, the one dependency this injector adds beyond the three it shares with
   * the registered-receiver detail fragment.
   */
  public final Provider<GFTextManager> textManagerProvider;

  public TransferSuccessFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<TransferSuccessFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new TransferSuccessFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(TransferSuccessFragment instance) {
    // The router value is fetched with get() during injection, not deferred like the session
    // manager.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is passed as the provider wrapped by DoubleCheck.lazy, not as a value from
    // get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // The fragment's own fields are set after the base-class fields, each from a fresh provider
    // get().
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Direct field write: autoRefreshManager on TransferSuccessFragment must stay visible to this
   * package, and the annotation string must keep naming that field.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfer.transfers.presentation.success.TransferSuccessFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(TransferSuccessFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfer.transfers.presentation.success.TransferSuccessFragment.textManager")
  public static void injectTextManager(TransferSuccessFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
