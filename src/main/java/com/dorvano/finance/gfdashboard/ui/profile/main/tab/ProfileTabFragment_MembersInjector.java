/*
 * Fills the injected fields of ProfileTabFragment from four providers stored at construction.
 * injectMembers sets the router and session managers through GFBaseFragment_MembersInjector,
 * because those fields live in the base fragment. It then assigns autoRefreshManager and
 * textManager through the two static inject methods. Providers other than the session one are
 * queried on each injectMembers call.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab;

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
public final class ProfileTabFragment_MembersInjector implements MembersInjector<ProfileTabFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public ProfileTabFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Only stores the providers. Nothing is obtained from them until injectMembers.
   */
  public static MembersInjector<ProfileTabFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new ProfileTabFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(ProfileTabFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager goes in through DoubleCheck.lazy over its provider, unlike the directly
    // fetched members.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // The fragment's own fields are set after the base-class members, auto-refresh manager first
    // and text manager last.
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.main.tab.ProfileTabFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(ProfileTabFragment instance,
      AutoRefreshManager autoRefreshManager) {
    // Direct field assignment, so autoRefreshManager must remain reachable from this package.
    instance.autoRefreshManager = autoRefreshManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.main.tab.ProfileTabFragment.textManager")
  public static void injectTextManager(ProfileTabFragment instance, GFTextManager textManager) {
    // Direct field assignment, so textManager must not be private.
    instance.textManager = textManager;
  }
}
