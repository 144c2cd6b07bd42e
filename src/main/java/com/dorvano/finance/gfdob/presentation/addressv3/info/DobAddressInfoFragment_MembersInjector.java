/*
 * Fills the injected fields of a DobAddressInfoFragment from four providers that are stored at
 * construction. injectMembers passes the router and session managers to the base fragment's
 * injector. It sets locationManager and textManager directly through the two static helpers.
 * create and the constructor only store the providers, so no dependency is obtained until
 * injectMembers runs.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DobAddressInfoFragment_MembersInjector implements MembersInjector<DobAddressInfoFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFMapKitManager> mapKitManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public DobAddressInfoFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> mapKitManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mapKitManagerProvider = mapKitManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<DobAddressInfoFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> mapKitManagerProvider, Provider<GFTextManager> textManagerProvider
      ) {
    return new DobAddressInfoFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, mapKitManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(DobAddressInfoFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is passed as a Lazy built on its provider, so it is fetched on first use
    // and that first value is kept for later calls; the other three are fetched right away.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectLocationManager(instance, mapKitManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Writes the field directly, so locationManager in the fragment has to stay reachable from this
   * package; the annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.addressv3.info.DobAddressInfoFragment.locationManager")
  public static void injectLocationManager(DobAddressInfoFragment instance,
      GFMapKitManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.addressv3.info.DobAddressInfoFragment.textManager")
  public static void injectTextManager(DobAddressInfoFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
