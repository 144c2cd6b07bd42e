/*
 * Fills three fields of an AccountUpdateFragment. The router and session managers are set through
 * the base fragment's injector, and the text manager is set directly here. The providers are
 * stored at construction and read only when injectMembers runs.
 */
package com.dorvano.finance.gfdob.presentation.account.update;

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
public final class AccountUpdateFragment_MembersInjector implements MembersInjector<AccountUpdateFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  /**
   * Kept as a provider so that injectMembers can wrap it in a lazy handle instead of resolving it
   * during injection.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public AccountUpdateFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<AccountUpdateFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new AccountUpdateFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(AccountUpdateFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy defers the session manager lookup until the fragment first asks for it,
    // then returns that same instance on every later call.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // The router and text managers are resolved immediately, so any failure to build them surfaces
    // during onAttach rather than at first use.
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Writes the field directly, so textManager must stay non-private and in the same package, and
   * the path in the annotation must keep naming that field.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.account.update.AccountUpdateFragment.textManager")
  public static void injectTextManager(AccountUpdateFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
