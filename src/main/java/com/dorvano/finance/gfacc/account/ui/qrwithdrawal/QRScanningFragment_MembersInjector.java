/*
 * Fills a QRScanningFragment's injected fields from three providers. The router and session
 * managers go into fields of the base fragment through GFBaseFragment_MembersInjector, and the map
 * kit manager is written to the fragment's locationManager field. The constructor and create only
 * store the providers, and no value is fetched until injectMembers runs.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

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
public final class QRScanningFragment_MembersInjector implements MembersInjector<QRScanningFragment> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call asks the
   * providers again.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFMapKitManager> gfMapKitManagerProvider;

  public QRScanningFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> gfMapKitManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gfMapKitManagerProvider = gfMapKitManagerProvider;
  }

  public static MembersInjector<QRScanningFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> gfMapKitManagerProvider) {
    return new QRScanningFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, gfMapKitManagerProvider);
  }

  @Override
  public void injectMembers(QRScanningFragment instance) {
    // The router manager is fetched right now and stored as a concrete instance.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // This is the only dependency not resolved with get() here. It is passed as DoubleCheck.lazy
    // applied to the provider itself.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // Fetched at injection time, like the router manager, and written into the field named
    // locationManager.
    injectLocationManager(instance, gfMapKitManagerProvider.get());
  }

  /**
   * Static setter that writes the field directly, with no null check, so a null argument leaves
   * locationManager null.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRScanningFragment.locationManager")
  public static void injectLocationManager(QRScanningFragment instance,
      GFMapKitManager locationManager) {
    instance.locationManager = locationManager;
  }
}
