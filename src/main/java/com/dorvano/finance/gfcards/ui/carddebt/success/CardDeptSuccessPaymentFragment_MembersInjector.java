/*
 * Fills the injected fields of CardDeptSuccessPaymentFragment. The router and session managers are
 * written into fields declared on the base fragment through GFBaseFragment_MembersInjector, and
 * the auto-refresh manager is written into the fragment's own field. The session manager is handed
 * over as a DoubleCheck lazy, so it is resolved on its first get() and cached, while the other two
 * are resolved at injection time.
 */
package com.dorvano.finance.gfcards.ui.carddebt.success;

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
public final class CardDeptSuccessPaymentFragment_MembersInjector implements MembersInjector<CardDeptSuccessPaymentFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  /**
   * Keeps the providers without resolving them; values are fetched only in injectMembers.
   */
  public CardDeptSuccessPaymentFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<CardDeptSuccessPaymentFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new CardDeptSuccessPaymentFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(CardDeptSuccessPaymentFragment instance) {
    // Fields declared on the base class are written first, then fields declared on the subclass.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Wraps the provider so the session manager is resolved only when the fragment first asks for
    // it, and the same instance is returned afterwards.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * The annotation records which field this setter writes; because the field is assigned directly,
   * it must not be private.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.carddebt.success.CardDeptSuccessPaymentFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(CardDeptSuccessPaymentFragment instance,
      AutoRefreshManager autoRefreshManager) {
    // Overwrites the field without any check, so calling this again replaces the previous manager.
    instance.autoRefreshManager = autoRefreshManager;
  }
}
