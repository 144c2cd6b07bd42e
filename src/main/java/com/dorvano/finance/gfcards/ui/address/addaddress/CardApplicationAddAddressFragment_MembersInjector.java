/*
 * Fills the injectable fields of CardApplicationAddAddressFragment. Two fields come from the base
 * fragment and are set through GFBaseFragment_MembersInjector; two are declared on the fragment
 * and set by the static methods here. The graph builds the injector with create() and then calls
 * injectMembers() with a fragment. The static inject methods can also set a single field without
 * using the injector.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardApplicationAddAddressFragment_MembersInjector implements MembersInjector<CardApplicationAddAddressFragment> {
  // Queried once per injectMembers() call, like the text and map kit providers. The session
  // manager provider is handed over wrapped in a Lazy instead of being queried.
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<GFMapKitManager> mapKitManagerProvider;

  public CardApplicationAddAddressFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider, Provider<GFMapKitManager> mapKitManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
    this.mapKitManagerProvider = mapKitManagerProvider;
  }

  public static MembersInjector<CardApplicationAddAddressFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<GFMapKitManager> mapKitManagerProvider) {
    return new CardApplicationAddAddressFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider, mapKitManagerProvider);
  }

  @Override
  public void injectMembers(CardApplicationAddAddressFragment instance) {
    // Base-class fields are set before the fragment's own fields; the router manager is resolved
    // immediately.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy delays the session manager lookup until the fragment first calls get() on
    // the Lazy, then caches that value for this fragment instance. Each injectMembers() call
    // creates a new Lazy, so two fragments do not share the cached value through this injector.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
    // The map kit manager is stored in the fragment's locationManager field.
    injectLocationManager(instance, mapKitManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.address.addaddress.CardApplicationAddAddressFragment.textManager")
  public static void injectTextManager(CardApplicationAddAddressFragment instance,
      GFTextManager textManager) {
    // Assigns the field directly, so the field must not be private for this class to compile.
    instance.textManager = textManager;
  }

  // The field is named locationManager but is filled from the GFMapKitManager binding. As with
  // textManager, the assignment needs the field to be reachable from this package.
  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.address.addaddress.CardApplicationAddAddressFragment.locationManager")
  public static void injectLocationManager(CardApplicationAddAddressFragment instance,
      GFMapKitManager locationManager) {
    instance.locationManager = locationManager;
  }
}
