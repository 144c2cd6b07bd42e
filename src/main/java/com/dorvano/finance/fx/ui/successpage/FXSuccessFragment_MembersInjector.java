/*
 * Injects the fields of an FXSuccessFragment from three stored providers. The router manager and
 * session manager fields belong to the base fragment, so they are set through
 * GFBaseFragment_MembersInjector. The text manager field is declared on this fragment and is set
 * directly. The providers are fixed when the injector is constructed, either through the
 * constructor or through create.
 */
package com.dorvano.finance.fx.ui.successpage;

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
public final class FXSuccessFragment_MembersInjector implements MembersInjector<FXSuccessFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public FXSuccessFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<FXSuccessFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new FXSuccessFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(FXSuccessFragment instance) {
    // The router manager is fetched from its provider at injection time.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy does not call the provider here. The first get on the Lazy calls it, and
    // later gets return that same cached value.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.fx.ui.successpage.FXSuccessFragment.textManager")
  public static void injectTextManager(FXSuccessFragment instance, GFTextManager textManager) {
    // The field is written directly, so textManager must stay visible to this package-level class.
    instance.textManager = textManager;
  }
}
