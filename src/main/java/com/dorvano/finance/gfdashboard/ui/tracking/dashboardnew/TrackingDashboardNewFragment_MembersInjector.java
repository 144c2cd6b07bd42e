/*
 * Fills the three injected fields of the tracking dashboard fragment from providers held in final
 * fields. Two of those fields live on the base fragment and are set through the base class's
 * static setters. textManager is declared on this fragment and is set by the static method here,
 * which writes the field directly, so that field can't be private.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew;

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
public final class TrackingDashboardNewFragment_MembersInjector implements MembersInjector<TrackingDashboardNewFragment> {
  /**
   * Each get() on these providers runs once per injectMembers call; whether it returns a new or a
   * shared object depends on how the binding is scoped.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public TrackingDashboardNewFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<TrackingDashboardNewFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    // Does the same as the constructor; it is a static entry point that takes the three providers
    // in the same order.
    return new TrackingDashboardNewFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(TrackingDashboardNewFragment instance) {
    // The router and text managers come from get() at injection time. The session manager instead
    // receives DoubleCheck.lazy applied to its provider.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew.TrackingDashboardNewFragment.textManager")
  public static void injectTextManager(TrackingDashboardNewFragment instance,
      GFTextManager textManager) {
    // A plain assignment with no check, so whatever the provider returned lands in the field.
    instance.textManager = textManager;
  }
}
