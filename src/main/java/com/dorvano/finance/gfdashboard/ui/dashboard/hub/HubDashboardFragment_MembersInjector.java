/*
 * Fills the injectable fields of HubDashboardFragment from three providers handed in at
 * construction. injectMembers sets the router and session managers through the base fragment's
 * injector helpers. It sets the text manager through its own static helper, which writes the field
 * directly.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub;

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
public final class HubDashboardFragment_MembersInjector implements MembersInjector<HubDashboardFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public HubDashboardFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Returns a new injector on each call. The providers are stored, not resolved, so nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<HubDashboardFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    return new HubDashboardFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(HubDashboardFragment instance) {
    // The router and text manager are resolved at injection time, so each injected fragment gets
    // whatever instance its provider hands out at that moment.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two, the session manager is passed through DoubleCheck.lazy rather than
    // fetched with get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Being public and static, this can set the field without an injector instance. The annotation
   * records which field it writes.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.dashboard.hub.HubDashboardFragment.textManager")
  public static void injectTextManager(HubDashboardFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
