/*
 * Fills the injected fields of the add-address success page fragment from three stored providers.
 * injectMembers sets the base fragment's router and session managers through
 * GFBaseFragment_MembersInjector and then the page's own autoRefreshManager. The router and
 * auto-refresh managers are fetched right away, and the session manager is passed as a lazy
 * handle.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.success;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MissingPartsAddAddressSuccessPageFragment_MembersInjector implements MembersInjector<MissingPartsAddAddressSuccessPageFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Source for the autoRefreshManager field. It is called once for each injectMembers call.
   */
  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public MissingPartsAddAddressSuccessPageFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<MissingPartsAddAddressSuccessPageFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new MissingPartsAddAddressSuccessPageFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(MissingPartsAddAddressSuccessPageFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is wrapped so sessionManagerProvider.get() runs only on the fragment's
    // first read, and that single result is reused after that.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * A direct field write, which needs autoRefreshManager to stay visible from this package.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.success.MissingPartsAddAddressSuccessPageFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(MissingPartsAddAddressSuccessPageFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
