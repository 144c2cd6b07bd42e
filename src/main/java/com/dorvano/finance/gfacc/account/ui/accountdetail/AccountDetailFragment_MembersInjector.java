/*
 * Sets the four dependency fields of an AccountDetailFragment from providers held since
 * construction. injectMembers resolves the router, auto-refresh and text providers at once. The
 * session provider is wrapped in a Dagger Lazy, so the session manager is resolved only on the
 * fragment's first read and is then cached. Router and session fields are set through the base
 * fragment's injector. The other two fields are written by the static helpers in this class.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail;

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

@DaggerGenerated
@QualifierMetadata
public final class AccountDetailFragment_MembersInjector implements MembersInjector<AccountDetailFragment> {
  /**
   * Held unresolved; each injectMembers call asks for a fresh value.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public AccountDetailFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Equivalent to the constructor; no provider is invoked until injectMembers runs.
   */
  public static MembersInjector<AccountDetailFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new AccountDetailFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(AccountDetailFragment instance) {
    // These fields live on the base fragment, so its injector assigns them; each call here is an
    // independent field write.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other three, the session manager is handed over through DoubleCheck.lazy with the
    // provider itself rather than a value from get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // The constructor keeps auto-refresh before text, and these two calls follow that same order.
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private; the annotation names the field this
   * setter fills.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(AccountDetailFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }

  /**
   * Plain assignment with no null check; whatever the provider returned is stored.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailFragment.textManager")
  public static void injectTextManager(AccountDetailFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
