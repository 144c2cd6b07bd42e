/*
 * Fills the injected fields of LoginPreferencesFragment from three providers stored at
 * construction. injectMembers first sets the router manager and session manager through
 * GFBaseFragment_MembersInjector, because those fields belong to the base fragment. It then sets
 * textManager through injectTextManager. The router and text providers are queried on each
 * injectMembers call, so whether instances are shared depends on their scope.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences;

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
public final class LoginPreferencesFragment_MembersInjector implements MembersInjector<LoginPreferencesFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public LoginPreferencesFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Only passes the providers to the constructor. Nothing is fetched from them until injectMembers
   * runs.
   */
  public static MembersInjector<LoginPreferencesFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new LoginPreferencesFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(LoginPreferencesFragment instance) {
    // Base-class members are set before the fragment's own field.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager goes in through DoubleCheck.lazy over its provider, not as a fetched
    // instance like the other members.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesFragment.textManager")
  public static void injectTextManager(LoginPreferencesFragment instance,
      GFTextManager textManager) {
    // Assigns the field directly, so textManager must stay accessible from this package, not
    // private.
    instance.textManager = textManager;
  }
}
