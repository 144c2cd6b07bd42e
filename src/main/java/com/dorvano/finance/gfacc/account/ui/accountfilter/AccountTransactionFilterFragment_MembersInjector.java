/*
 * Fills an AccountTransactionFilterFragment's dependencies from three providers held since
 * construction. The router and session managers are written through the base fragment's injector,
 * and the text manager goes straight into this fragment's own field. Each injectMembers call asks
 * the providers afresh, except the session manager, which is wrapped lazily.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter;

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

@QualifierMetadata
@DaggerGenerated
public final class AccountTransactionFilterFragment_MembersInjector implements MembersInjector<AccountTransactionFilterFragment> {
  /**
   * The provider fields are raw, and injectMembers casts each result to the type the constructor
   * accepted. A provider that yields another type fails with a ClassCastException at injection
   * time.
   */
  public final Provider routerManagerProvider;

  public final Provider sessionManagerProvider;

  public final Provider textManagerProvider;

  public AccountTransactionFilterFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Works the same as the constructor; each call returns a new injector.
   */
  public static MembersInjector<AccountTransactionFilterFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new AccountTransactionFilterFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(AccountTransactionFilterFragment instance) {
    // The router manager is resolved now, so a failure to build it shows up during injection
    // rather than on first use.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, (RouterManager) routerManagerProvider.get());
    // Unlike the other two, the session manager provider is not resolved with get() here. It is
    // handed to DoubleCheck.lazy instead.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // The fragment's own field is set last, after both base-class fields are filled.
    injectTextManager(instance, (GFTextManager) textManagerProvider.get());
  }

  /**
   * Public and static, so it can set textManager on an instance without building this injector.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterFragment.textManager")
  public static void injectTextManager(AccountTransactionFilterFragment instance,
      GFTextManager textManager) {
    // Writes the field directly, so textManager must stay visible to this package.
    instance.textManager = textManager;
  }
}
