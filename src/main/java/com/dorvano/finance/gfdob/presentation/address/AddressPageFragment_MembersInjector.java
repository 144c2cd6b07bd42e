/*
 * Dagger members injector that fills AddressPageFragment's fields from four providers, resolving
 * them only when injectMembers runs. The router and session fields belong to the base fragment and
 * are set through GFBaseFragment_MembersInjector. The location and text manager fields are set by
 * the public static methods here, which can also be called on their own.
 */
package com.dorvano.finance.gfdob.presentation.address;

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
public final class AddressPageFragment_MembersInjector implements MembersInjector<AddressPageFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the GFMapKitManager that goes into the fragment field named locationManager.
   */
  public final Provider<GFMapKitManager> locationManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public AddressPageFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> locationManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<AddressPageFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> locationManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new AddressPageFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, locationManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(AddressPageFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is wrapped in DoubleCheck.lazy, so it is not created here. The first get
    // on the Lazy resolves it, and later calls return that same instance.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectLocationManager(instance, locationManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.address.AddressPageFragment.locationManager")
  public static void injectLocationManager(AddressPageFragment instance,
      GFMapKitManager locationManager) {
    // Assigns the field directly, so the field must stay non-private and visible from this
    // package.
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.address.AddressPageFragment.textManager")
  public static void injectTextManager(AddressPageFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
