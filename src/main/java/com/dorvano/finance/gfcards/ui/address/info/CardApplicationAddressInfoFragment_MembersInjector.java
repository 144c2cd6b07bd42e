/*
 * Fills the injected fields of CardApplicationAddressInfoFragment from four providers.
 * injectMembers sets the two fields declared on the base fragment through
 * GFBaseFragment_MembersInjector. It sets the fragment's own locationManager and textManager
 * through the static setters here, which assign the fields directly and so need them to be visible
 * from this package.
 */
package com.dorvano.finance.gfcards.ui.address.info;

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
public final class CardApplicationAddressInfoFragment_MembersInjector implements MembersInjector<CardApplicationAddressInfoFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFMapKitManager> gfMapKitManagerProvider;

  public final Provider<GFTextManager> gfTextManagerProvider;

  public CardApplicationAddressInfoFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> gfMapKitManagerProvider,
      Provider<GFTextManager> gfTextManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gfMapKitManagerProvider = gfMapKitManagerProvider;
    this.gfTextManagerProvider = gfTextManagerProvider;
  }

  public static MembersInjector<CardApplicationAddressInfoFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMapKitManager> gfMapKitManagerProvider,
      Provider<GFTextManager> gfTextManagerProvider) {
    return new CardApplicationAddressInfoFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, gfMapKitManagerProvider, gfTextManagerProvider);
  }

  @Override
  public void injectMembers(CardApplicationAddressInfoFragment instance) {
    // The router manager, map kit manager and text manager are fetched with get at injection time,
    // so each injectMembers call reads those providers again.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is passed as a DoubleCheck lazy wrapper instead of a value, so its
    // provider runs only when the fragment first reads it, and that first result is then kept.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // The map kit manager goes into the field named locationManager; the setter is named after the
    // field, not the type.
    injectLocationManager(instance, gfMapKitManagerProvider.get());
    injectTextManager(instance, gfTextManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes,
   * CardApplicationAddressInfoFragment.locationManager.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.address.info.CardApplicationAddressInfoFragment.locationManager")
  public static void injectLocationManager(CardApplicationAddressInfoFragment instance,
      GFMapKitManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.address.info.CardApplicationAddressInfoFragment.textManager")
  public static void injectTextManager(CardApplicationAddressInfoFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
