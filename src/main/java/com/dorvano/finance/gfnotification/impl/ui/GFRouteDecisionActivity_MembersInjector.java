/*
 * Fills the injectable fields of GFRouteDecisionActivity from four providers. injectMembers first
 * sets the three fields inherited from the base activity through the base class's static
 * injectors, then sets the activity's own configurationManager field. Only the session manager is
 * wrapped in a lazy handle, so it is resolved on first use rather than at injection time. The
 * router, language and configuration managers are obtained immediately.
 */
package com.dorvano.finance.gfnotification.impl.ui;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GFRouteDecisionActivity_MembersInjector implements MembersInjector<GFRouteDecisionActivity> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFLanguageManager> languageManagerProvider;

  public final Provider<GFConfigurationManager> configurationManagerProvider;

  public GFRouteDecisionActivity_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFConfigurationManager> configurationManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  /**
   * Static creator used when wiring the activity component, equivalent to calling the constructor.
   */
  public static MembersInjector<GFRouteDecisionActivity> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFConfigurationManager> configurationManagerProvider) {
    return new GFRouteDecisionActivity_MembersInjector(routerManagerProvider, sessionManagerProvider, languageManagerProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(GFRouteDecisionActivity instance) {
    GFBaseActivity_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy memoises the provider's result, so repeated get() calls on the handle
    // return the same session manager instance.
    GFBaseActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    GFBaseActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  /**
   * The annotation names the target field, which is assigned directly from another class, so that
   * field must stay non-private and writable.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfnotification.impl.ui.GFRouteDecisionActivity.configurationManager")
  public static void injectConfigurationManager(GFRouteDecisionActivity instance,
      GFConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
