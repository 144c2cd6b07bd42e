/*
 * Fills the injected fields of a SearchTabFragment from four providers that are held from
 * construction onward. injectMembers sets the two fields declared on the base fragment through
 * that class's own injector. It then sets the two fields of SearchTabFragment through the static
 * helpers, and each helper writes one field directly.
 */
package com.dorvano.finance.gfdashboard.ui.search;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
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
public final class SearchTabFragment_MembersInjector implements MembersInjector<SearchTabFragment> {
  /**
   * The providers are kept instead of values, so each injectMembers call asks them again. Whether
   * that yields a fresh object depends on their bindings.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public SearchTabFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<SearchTabFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new SearchTabFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(SearchTabFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is wrapped in a Lazy that calls the provider on its first get and
    // returns that same object afterwards. It is therefore not built during injection.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * The annotation records which field this helper writes. That field must be reachable from this
   * package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.search.SearchTabFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(SearchTabFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.search.SearchTabFragment.textManager")
  public static void injectTextManager(SearchTabFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
