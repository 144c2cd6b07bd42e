/*
 * Sets the three injectable fields of a ProfileSupportListFragment from providers passed to the
 * constructor. Router and session fields are set through GFBaseFragment_MembersInjector's static
 * setters, and textManager is set here. Each injectMembers call asks the router and text providers
 * again, so reuse across calls depends on how those providers are scoped.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.list;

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

@QualifierMetadata
@DaggerGenerated
public final class ProfileSupportListFragment_MembersInjector implements MembersInjector<ProfileSupportListFragment> {
  /**
   * Providers are stored instead of values, so nothing resolves until injectMembers runs.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public ProfileSupportListFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Equivalent to the constructor; nothing is cached.
   */
  public static MembersInjector<ProfileSupportListFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new ProfileSupportListFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(ProfileSupportListFragment instance) {
    // The base-class fields are set first, then the subclass field.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two fields, the session manager gets DoubleCheck.lazy of the provider, not a
    // provider.get() result.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Writes the field directly, so ProfileSupportListFragment.textManager must remain non-private
   * and reachable from this package. It is static, so no injector instance is needed.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.support.list.ProfileSupportListFragment.textManager")
  public static void injectTextManager(ProfileSupportListFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
