/*
 * Fills the injected fields of the add-address page fragment from three stored providers.
 * injectMembers first sets the two fields inherited from the base fragment through
 * GFBaseFragment_MembersInjector, then the fragment's own textManager. The router and text
 * managers are fetched right away, while the session manager is handed over as a lazy handle.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress;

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

@DaggerGenerated
@QualifierMetadata
public final class MissingPartsAddAddressPageFragment_MembersInjector implements MembersInjector<MissingPartsAddAddressPageFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  /**
   * The providers are only stored here, so no dependency is obtained until injectMembers runs.
   */
  public MissingPartsAddAddressPageFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<MissingPartsAddAddressPageFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new MissingPartsAddAddressPageFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(MissingPartsAddAddressPageFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy delays sessionManagerProvider.get() until the fragment first reads the
    // value, then caches that one result for later reads.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Assigns the field directly, so textManager must stay accessible from this package for this
   * line to compile.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress.MissingPartsAddAddressPageFragment.textManager")
  public static void injectTextManager(MissingPartsAddAddressPageFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
