/*
 * Fills the injectable fields of the virtual credit card limit fragment from three providers
 * supplied at construction. injectMembers first sets the two fields declared by the base fragment
 * through the base fragment's injector, then sets the fragment's own auto-refresh field. The
 * fragment must therefore already exist before this runs.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit;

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
public final class VirtualCreditCardLimitFragment_MembersInjector implements MembersInjector<VirtualCreditCardLimitFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public VirtualCreditCardLimitFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<VirtualCreditCardLimitFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new VirtualCreditCardLimitFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(VirtualCreditCardLimitFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is wrapped in a lazy that calls the provider on first get and caches
    // that value, so nothing is built until the fragment asks for it. The other two values are
    // fetched immediately.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.virtualCreditCardLimit.VirtualCreditCardLimitFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(VirtualCreditCardLimitFragment instance,
      AutoRefreshManager autoRefreshManager) {
    // Static, so the field can be set without an injector instance. The field must be visible from
    // this package.
    instance.autoRefreshManager = autoRefreshManager;
  }
}
