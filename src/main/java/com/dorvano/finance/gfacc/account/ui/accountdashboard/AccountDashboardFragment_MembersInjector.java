/*
 * Fills the dependency fields of an AccountDashboardFragment from four providers kept at
 * construction. injectMembers resolves the router, text and auto-refresh providers at once. It
 * wraps the session provider in a Dagger Lazy, so the session manager is looked up only when the
 * fragment first reads it, and that result is then cached. Router and session fields are set
 * through the base fragment's injector. Text and auto-refresh fields are written by the two static
 * helpers here.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard;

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
public final class AccountDashboardFragment_MembersInjector implements MembersInjector<AccountDashboardFragment> {
  /**
   * Providers are stored, not called, so building this injector resolves nothing; each
   * injectMembers call asks them anew, apart from the lazily wrapped session one.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public AccountDashboardFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Same as calling the constructor; the returned injector is typed by its interface.
   */
  public static MembersInjector<AccountDashboardFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new AccountDashboardFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(AccountDashboardFragment instance) {
    // These two fields are declared on the base fragment, so they are set by its injector rather
    // than by a helper in this class.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other three, the session manager is handed over through DoubleCheck.lazy with the
    // provider itself rather than a value from get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // The auto-refresh call that follows and this one are plain field writes, so their relative
    // order does not matter.
    injectTextManager(instance, textManagerProvider.get());
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must stay non-private and in this
   * package's reach; the annotation names the exact field this setter fills.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.accountdashboard.AccountDashboardFragment.textManager")
  public static void injectTextManager(AccountDashboardFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }

  /**
   * Like injectTextManager, a direct assignment with no null check, so a null from the provider is
   * stored as is.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.accountdashboard.AccountDashboardFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(AccountDashboardFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
