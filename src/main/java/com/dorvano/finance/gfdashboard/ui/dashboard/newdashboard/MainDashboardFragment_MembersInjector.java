/*
 * Fills MainDashboardFragment's injected fields from four providers when Dagger asks for member
 * injection. Router and session managers land in base-class fields through
 * GFBaseFragment_MembersInjector, while the auto-refresh and text managers are written by this
 * class's own static setters. The providers are fixed at construction and read again on every
 * injectMembers call.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard;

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
public final class MainDashboardFragment_MembersInjector implements MembersInjector<MainDashboardFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  /**
   * Keeps the four providers as given; none is called here, so nothing is resolved until
   * injectMembers runs.
   */
  public MainDashboardFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<MainDashboardFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new MainDashboardFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(MainDashboardFragment instance) {
    // Base-class fields are set before the fragment's own fields, though none of these writes
    // reads another.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The other three fields receive provider.get(). The session manager alone is passed as
    // DoubleCheck.lazy applied to its provider.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * The annotation names the exact field the static setter writes; the write is a direct field
   * store, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.MainDashboardFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(MainDashboardFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.MainDashboardFragment.textManager")
  public static void injectTextManager(MainDashboardFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
