/*
 * Fills the injected fields of a BNPLDetailFragment from three providers. The constructor or
 * create only stores the providers, and nothing is resolved until injectMembers runs.
 * injectMembers then obtains a router manager, a lazily wrapped session manager and a text
 * manager. It passes the first two to the base fragment's static injectors and the third to this
 * class's own injectTextManager.
 */
package com.dorvano.finance.gfbnpl.ui.detail;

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
public final class BNPLDetailFragment_MembersInjector implements MembersInjector<BNPLDetailFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public BNPLDetailFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<BNPLDetailFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new BNPLDetailFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(BNPLDetailFragment instance) {
    // get() is called on every injectMembers call, so whether fragments share one RouterManager or
    // GFTextManager depends on how the providers are scoped, not on this class. DoubleCheck.lazy
    // defers creating the SessionManager until the fragment first asks for it, then caches it for
    // that fragment.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two, the session manager is given DoubleCheck.lazy over the provider rather
    // than a value from get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbnpl.ui.detail.BNPLDetailFragment.textManager")
  public static void injectTextManager(BNPLDetailFragment instance, GFTextManager textManager) {
    // Assigns the field directly, so textManager must stay visible to this package (not private)
    // or this line stops compiling.
    instance.textManager = textManager;
  }
}
