/*
 * Fills the injectable fields of the step-one application fragment from three stored providers.
 * injectMembers sets the router and session managers through the base fragment's injector, then
 * sets the fragment's own text manager through injectTextManager. The constructor and create only
 * keep the providers, and nothing is fetched until injection.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos;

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
public final class CCApplicationFragment_MembersInjector implements MembersInjector<CCApplicationFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public CCApplicationFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Each call returns a new injector over the given providers.
   */
  public static MembersInjector<CCApplicationFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new CCApplicationFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(CCApplicationFragment instance) {
    // The router and text managers are taken from their providers with one get each, at injection
    // time. The fields are set in the order router, session, text.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two fields, the session manager is not a direct get() result. It is passed
    // as DoubleCheck.lazy of its provider.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.CCApplicationFragment.textManager")
  public static void injectTextManager(CCApplicationFragment instance, GFTextManager textManager) {
    // Direct field write, so the field must be reachable from this package. The argument is stored
    // as given, with no check.
    instance.textManager = textManager;
  }
}
