/*
 * Fills the map fragment's fields from three providers. The router and session managers are set
 * through the base fragment's injector, and the map kit manager goes into locationManager. create
 * and the constructor only store the providers, and nothing is fetched until injectMembers runs.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map;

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
public final class NearestBranchMapFragment_MembersInjector implements MembersInjector<NearestBranchMapFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFMapKitManager> gfMapKitManagerProvider;

  public NearestBranchMapFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> gfMapKitManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gfMapKitManagerProvider = gfMapKitManagerProvider;
  }

  public static MembersInjector<NearestBranchMapFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> gfMapKitManagerProvider) {
    return new NearestBranchMapFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, gfMapKitManagerProvider);
  }

  @Override
  public void injectMembers(NearestBranchMapFragment instance) {
    // Router and map kit managers are fetched once per injection. The session manager is handed
    // over through DoubleCheck.lazy with its provider instead.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The lazy wrapper calls the session provider at most once, on its first get, and then returns
    // that same instance.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // Runs after the base fragment's fields are set, and asks the provider for a map kit manager
    // on each injection.
    injectLocationManager(instance, gfMapKitManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field the map kit manager is written to.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map.NearestBranchMapFragment.locationManager")
  public static void injectLocationManager(NearestBranchMapFragment instance,
      GFMapKitManager locationManager) {
    // Writes the field directly, so the field must be visible to this class.
    instance.locationManager = locationManager;
  }
}
