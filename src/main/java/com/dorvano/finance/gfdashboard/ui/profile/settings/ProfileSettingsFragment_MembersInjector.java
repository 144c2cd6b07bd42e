/*
 * Fills ProfileSettingsFragment's injected fields from four providers. injectMembers sets the
 * router and session managers through the base fragment's injector helpers, and sets the
 * auto-refresh and text managers through the two static methods here, which write the fragment's
 * fields directly. The session manager arrives as a Lazy that calls its provider on first use and
 * then keeps returning that first result. The other three values are fetched while injectMembers
 * runs.
 */
package com.dorvano.finance.gfdashboard.ui.profile.settings;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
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
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  /**
   * Held rather than its value, so each injectMembers call fetches a value anew.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public ProfileSettingsFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new ProfileSettingsFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // Each call reads the providers again, so injecting the same fragment twice overwrites its
    // fields with whatever the providers return then.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other three, the session manager provider is passed through DoubleCheck.lazy rather
    // than get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.settings.ProfileSettingsFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(ProfileSettingsFragment instance,
      AutoRefreshManager autoRefreshManager) {
    // Plain field assignment with no null check; the field must stay visible from this package.
    instance.autoRefreshManager = autoRefreshManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.settings.ProfileSettingsFragment.textManager")
  public static void injectTextManager(ProfileSettingsFragment instance,
      GFTextManager textManager) {
    // Same pattern as injectAutoRefreshManager: a direct write with no null check.
    instance.textManager = textManager;
  }
}
