/*
 * Fills the injectable fields of an AccountCreateFragment from three stored providers.
 * injectMembers sets the router and session manager through GFBaseFragment_MembersInjector's
 * static helpers, then assigns textManager itself through injectTextManager. The providers are
 * read on every injectMembers call, so injecting the same fragment again replaces each field with
 * whatever the providers return at that time.
 */
package com.dorvano.finance.gfdob.presentation.account.create;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountCreateFragment_MembersInjector implements MembersInjector<AccountCreateFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public AccountCreateFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<AccountCreateFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new AccountCreateFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(AccountCreateFragment instance) {
    // Base-class fields are set before this class's own textManager; the router is resolved at
    // once, while the Lazy built for the session manager calls its provider at most once, on first
    // use, and reuses that result afterwards.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two fields, the session manager is passed through DoubleCheck.lazy instead of
    // as a direct get() result.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  // The annotation records the fully qualified field this method writes; being static, it lets a
  // caller set the field from a ready value, without a provider, and it overwrites any earlier
  // value.
  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.account.create.AccountCreateFragment.textManager")
  public static void injectTextManager(AccountCreateFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
