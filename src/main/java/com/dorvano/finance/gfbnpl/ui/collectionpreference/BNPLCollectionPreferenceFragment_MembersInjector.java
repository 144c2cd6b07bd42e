/*
 * Fills the injected fields of a BNPLCollectionPreferenceFragment from three providers kept in
 * fields. The router and session managers are declared on the base fragment, so they are set
 * through that class's injector. The text manager is set through the static setter here, which
 * writes the field directly.
 */
package com.dorvano.finance.gfbnpl.ui.collectionpreference;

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
public final class BNPLCollectionPreferenceFragment_MembersInjector implements MembersInjector<BNPLCollectionPreferenceFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public BNPLCollectionPreferenceFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Returns a new injector each time. It keeps the providers rather than their values.
   */
  public static MembersInjector<BNPLCollectionPreferenceFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new BNPLCollectionPreferenceFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(BNPLCollectionPreferenceFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two, the session provider itself is handed to DoubleCheck.lazy, and get() is
    // not called on it here.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbnpl.ui.collectionpreference.BNPLCollectionPreferenceFragment.textManager")
  public static void injectTextManager(BNPLCollectionPreferenceFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
