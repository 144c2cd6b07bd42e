/*
 * Fills the injectable fields of a DobProductsFragment from four providers held since
 * construction. injectMembers pulls the router manager and hands it to the base fragment's
 * injector. It wraps the session provider in DoubleCheck.lazy, so the session manager is resolved
 * only when first used and then reused. It then sets textManager and locationManager directly
 * through the static helpers below.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products;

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
public final class DobProductsFragment_MembersInjector implements MembersInjector<DobProductsFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<GFMapKitManager> mapKitManagerProvider;

  public DobProductsFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider,
      Provider<GFMapKitManager> mapKitManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
    this.mapKitManagerProvider = mapKitManagerProvider;
  }

  /**
   * Static factory that the component uses; it does the same as the constructor and resolves
   * nothing yet.
   */
  public static MembersInjector<DobProductsFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<GFMapKitManager> mapKitManagerProvider) {
    return new DobProductsFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider, mapKitManagerProvider);
  }

  /**
   * Base fragment fields are set first, then this fragment's own. Each call takes a fresh get()
   * from the router, text and map kit providers. Whether those calls return shared instances
   * depends on how those types are scoped.
   */
  @Override
  public void injectMembers(DobProductsFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
    injectLocationManager(instance, mapKitManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.addressv3.products.DobProductsFragment.textManager")
  public static void injectTextManager(DobProductsFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }

  /**
   * The map kit manager is stored in the field named locationManager; the annotation string
   * records that field's full name.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.addressv3.products.DobProductsFragment.locationManager")
  public static void injectLocationManager(DobProductsFragment instance,
      GFMapKitManager locationManager) {
    instance.locationManager = locationManager;
  }
}
