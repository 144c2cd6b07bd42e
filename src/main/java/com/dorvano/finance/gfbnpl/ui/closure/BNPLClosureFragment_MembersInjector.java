/*
 * Fills the injected fields of a BNPLClosureFragment from three providers kept in fields. The
 * router and session managers are declared on the base fragment, so they are set through that
 * class's injector. The text manager is set through the static setter here, which writes the field
 * directly.
 */
package com.dorvano.finance.gfbnpl.ui.closure;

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
public final class BNPLClosureFragment_MembersInjector implements MembersInjector<BNPLClosureFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public BNPLClosureFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Returns a new injector each time. It keeps the providers, not their values.
   */
  public static MembersInjector<BNPLClosureFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new BNPLClosureFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(BNPLClosureFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two, the session provider itself is handed to DoubleCheck.lazy, and get() is
    // not called on it here.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbnpl.ui.closure.BNPLClosureFragment.textManager")
  public static void injectTextManager(BNPLClosureFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
