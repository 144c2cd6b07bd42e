/*
 * Fills the injectable fields of LoanInterimDocumentsFragment from three providers kept since
 * construction. injectMembers sets the router and session managers through the base fragment's
 * injector. It sets the text manager through this class's own static setter, which callers can
 * also use directly.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document;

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
public final class LoanInterimDocumentsFragment_MembersInjector implements MembersInjector<LoanInterimDocumentsFragment> {
  /**
   * Providers are stored instead of values, so no manager is looked up until injectMembers runs.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public LoanInterimDocumentsFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Static way to obtain the injector. It does nothing beyond calling the constructor with the
   * same three providers.
   */
  public static MembersInjector<LoanInterimDocumentsFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new LoanInterimDocumentsFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(LoanInterimDocumentsFragment instance) {
    // Router and text manager take a value from their providers on each call. The session manager
    // instead receives DoubleCheck.lazy over its provider, not a resolved instance.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The Lazy from DoubleCheck.lazy asks the provider on its first get and returns that cached
    // value on every later get.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Plain field write with no null check. The annotation records which fragment field this setter
   * targets.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.interimpayment.document.LoanInterimDocumentsFragment.textManager")
  public static void injectTextManager(LoanInterimDocumentsFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
