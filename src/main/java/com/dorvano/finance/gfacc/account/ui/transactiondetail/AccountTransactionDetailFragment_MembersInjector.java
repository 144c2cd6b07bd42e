/*
 * Fills the injected fields of AccountTransactionDetailFragment from three providers that are
 * stored at construction and not resolved until injection. injectMembers writes the router and
 * session manager through the base fragment's injector and sets textManager through the static
 * injectTextManager. That static method can also be called on its own.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail;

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
public final class AccountTransactionDetailFragment_MembersInjector implements MembersInjector<AccountTransactionDetailFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public AccountTransactionDetailFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Returns a new injector on each call, so no instance is shared between callers, and nothing is
   * created until injectMembers runs.
   */
  public static MembersInjector<AccountTransactionDetailFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new AccountTransactionDetailFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(AccountTransactionDetailFragment instance) {
    // Router and text manager are taken straight from their providers on each call, while the
    // session manager goes through DoubleCheck.lazy.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so the session manager is fetched on the first get() of
    // the wrapper and then reused by that wrapper.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Assigns the field directly, so textManager must stay visible to this package for the code to
   * compile; a null argument is stored as given.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.transactiondetail.AccountTransactionDetailFragment.textManager")
  public static void injectTextManager(AccountTransactionDetailFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
