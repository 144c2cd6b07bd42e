/*
 * Sets the three injectable fields of a ProfileSuccessFragment from providers given at
 * construction. The router and session fields go through GFBaseFragment_MembersInjector's static
 * setters, and only autoRefreshManager is set here. Each injectMembers call asks the router and
 * auto-refresh providers again, so whether instances are reused across calls depends on how those
 * providers are scoped.
 */
package com.dorvano.finance.gfdashboard.ui.profile.success;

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

@QualifierMetadata
@DaggerGenerated
public final class ProfileSuccessFragment_MembersInjector implements MembersInjector<ProfileSuccessFragment> {
  /**
   * Providers are kept instead of values, so nothing is resolved before injectMembers runs.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public ProfileSuccessFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Same as calling the constructor; it adds no caching.
   */
  public static MembersInjector<ProfileSuccessFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new ProfileSuccessFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(ProfileSuccessFragment instance) {
    // Base-class fields are filled before the subclass's own field.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two fields, the session manager gets DoubleCheck.lazy of the provider, not a
    // provider.get() result.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Assigns the field directly, so ProfileSuccessFragment.autoRefreshManager must stay non-private
   * and visible from this package. Being static, it needs no injector instance.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.success.ProfileSuccessFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(ProfileSuccessFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
