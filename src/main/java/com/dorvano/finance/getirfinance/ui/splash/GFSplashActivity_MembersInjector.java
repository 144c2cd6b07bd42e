/*
 * Fills the injectable fields of the splash activity from four providers. The router, session and
 * language managers go through the base activity's injector helpers, and the map-kit manager is
 * written straight onto the activity. The providers are held from construction. Each injectMembers
 * call resolves them again, except the session manager, which is handed over as a Lazy so it isn't
 * fetched until first read.
 */
package com.dorvano.finance.getirfinance.ui.splash;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;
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
public final class GFSplashActivity_MembersInjector implements MembersInjector<GFSplashActivity> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFLanguageManager> languageManagerProvider;

  public final Provider<GFMapKitManager> mapKitManagerProvider;

  public GFSplashActivity_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFMapKitManager> mapKitManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.mapKitManagerProvider = mapKitManagerProvider;
  }

  public static MembersInjector<GFSplashActivity> create(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFMapKitManager> mapKitManagerProvider) {
    return new GFSplashActivity_MembersInjector(routerManagerProvider, sessionManagerProvider, languageManagerProvider, mapKitManagerProvider);
  }

  @Override
  public void injectMembers(GFSplashActivity instance) {
    GFBaseActivity_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy postpones sessionManagerProvider.get() until the activity first reads the
    // value, then keeps that one instance; the other three managers are resolved immediately on
    // this call.
    GFBaseActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    GFBaseActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    // Only the map-kit manager is set here rather than through the base injector, because its
    // field belongs to the splash activity itself.
    injectMapKitManager(instance, mapKitManagerProvider.get());
  }

  // Assigns the field directly, so mapKitManager must stay non-private for this same-package write
  // to compile; the annotation names the target field.
  @InjectedFieldSignature("com.dorvano.finance.getirfinance.ui.splash.GFSplashActivity.mapKitManager")
  public static void injectMapKitManager(GFSplashActivity instance, GFMapKitManager mapKitManager) {
    instance.mapKitManager = mapKitManager;
  }
}
