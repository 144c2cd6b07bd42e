/*
 * Fills the injectable fields of a MyCardsFragment from three providers. injectMembers sets the
 * router and session managers through the base fragment's injector methods and sets textManager
 * itself through injectTextManager. Each call reads the router and text providers afresh, so the
 * instances it gets depend on how those providers are scoped.
 */
package com.dorvano.finance.gfcards.ui.mycards;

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
public final class MyCardsFragment_MembersInjector implements MembersInjector<MyCardsFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public MyCardsFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Same result as the constructor; the providers are stored as given and not read until
   * injectMembers runs.
   */
  public static MembersInjector<MyCardsFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new MyCardsFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(MyCardsFragment instance) {
    // The base-class fields are set before the fragment's own field.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // sessionManager receives DoubleCheck.lazy of its provider rather than a value from get(), unlike
    // the other two fields.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.mycards.MyCardsFragment.textManager")
  public static void injectTextManager(MyCardsFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
