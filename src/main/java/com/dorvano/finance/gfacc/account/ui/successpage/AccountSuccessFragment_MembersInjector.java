/*
 * Fills the injectable fields of an AccountSuccessFragment. injectMembers first sets the router
 * manager and session manager held by the base fragment, through GFBaseFragment_MembersInjector.
 * It then sets the fragment's own textManager. The router and text managers are resolved
 * immediately. The session manager is passed as a lazy wrapper instead.
 */
package com.dorvano.finance.gfacc.account.ui.successpage;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSuccessFragment_MembersInjector implements MembersInjector<AccountSuccessFragment> {
  // Asked once per injectMembers call, at injection time.
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public AccountSuccessFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<AccountSuccessFragment> create(Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    return new AccountSuccessFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(AccountSuccessFragment instance) {
    // The base-fragment fields are set before the subclass field, mirroring class order.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy delays sessionManagerProvider.get until the value is first requested, then
    // caches it, so later reads return the same object.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  // The annotation names the field this setter writes. Because the assignment is direct,
  // textManager must not be private.
  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.successpage.AccountSuccessFragment.textManager")
  public static void injectTextManager(AccountSuccessFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
