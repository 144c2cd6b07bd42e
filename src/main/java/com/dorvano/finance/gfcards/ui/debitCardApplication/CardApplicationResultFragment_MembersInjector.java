/*
 * Fills three injected fields of CardApplicationResultFragment from providers. The router and
 * session managers go through GFBaseFragment_MembersInjector into base-class fields; the
 * auto-refresh manager is assigned here. injectMembers performs the three assignments in that
 * order. The router and auto-refresh managers are resolved during injection.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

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
public final class CardApplicationResultFragment_MembersInjector implements MembersInjector<CardApplicationResultFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public CardApplicationResultFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<CardApplicationResultFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new CardApplicationResultFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(CardApplicationResultFragment instance) {
    // The base injector's static helpers set the base-class fields, so this class only writes the
    // field that CardApplicationResultFragment declares itself.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the router and auto-refresh managers, the session manager is passed through
    // DoubleCheck.lazy instead of being fetched with get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // autoRefreshManagerProvider.get() runs during injection, so a failing binding fails here
    // rather than at first use.
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.debitCardApplication.CardApplicationResultFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(CardApplicationResultFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
