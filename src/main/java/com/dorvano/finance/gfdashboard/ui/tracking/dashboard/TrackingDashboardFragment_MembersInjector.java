/*
 * Fills TrackingDashboardFragment's injected fields from three providers. injectMembers sets the
 * two base-fragment fields through GFBaseFragment_MembersInjector, then the fragment's own
 * textManager field through injectTextManager.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard;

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
public final class TrackingDashboardFragment_MembersInjector implements MembersInjector<TrackingDashboardFragment> {
   public final Provider<RouterManager> routerManagerProvider;

   public final Provider<SessionManager> sessionManagerProvider;

   public final Provider<GFTextManager> textManagerProvider;

   public TrackingDashboardFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
       Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
     this.routerManagerProvider = routerManagerProvider;
     this.sessionManagerProvider = sessionManagerProvider;
     this.textManagerProvider = textManagerProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<TrackingDashboardFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new TrackingDashboardFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(TrackingDashboardFragment instance) {
    // The router and text managers are fetched right away, once on each injectMembers call.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Wrapped with DoubleCheck.lazy, so the session manager is not fetched here; the first get()
    // on the Lazy calls the provider, and later calls return that same cached object.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the field directly,
   * so textManager must stay reachable from this package.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.tracking.dashboard.TrackingDashboardFragment.textManager")
  public static void injectTextManager(TrackingDashboardFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
