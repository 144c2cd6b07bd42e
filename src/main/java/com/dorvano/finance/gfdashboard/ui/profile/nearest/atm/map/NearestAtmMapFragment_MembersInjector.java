/*
 * Sets NearestAtmMapFragment's injected fields from three providers: the router and session
 * managers declared on the base fragment, and the fragment's own locationManager of type
 * GFMapKitManager. injectMembers delegates the two base fields to GFBaseFragment_MembersInjector
 * and writes locationManager through its static helper.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NearestAtmMapFragment_MembersInjector implements MembersInjector<NearestAtmMapFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFMapKitManager> gfMapKitManagerProvider;

  public NearestAtmMapFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> gfMapKitManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gfMapKitManagerProvider = gfMapKitManagerProvider;
  }

  /**
   * Static factory for component wiring. It only stores the providers and resolves nothing until
   * injectMembers runs.
   */
  public static MembersInjector<NearestAtmMapFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> gfMapKitManagerProvider) {
    return new NearestAtmMapFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, gfMapKitManagerProvider);
  }

  @Override
  public void injectMembers(NearestAtmMapFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Wrapped with DoubleCheck.lazy, so the session manager is not obtained until the fragment
    // first calls get. After that, the same instance is returned each time.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // Unlike the session manager, the router and map kit managers are taken from their providers
    // eagerly at injection time.
    injectLocationManager(instance, gfMapKitManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map.NearestAtmMapFragment.locationManager")
  public static void injectLocationManager(NearestAtmMapFragment instance,
      GFMapKitManager locationManager) {
    // Plain field write, so locationManager must be non-private and visible from this package.
    instance.locationManager = locationManager;
  }
}
