/*
 * Fills the dependency fields of a GFWebViewActivity from four providers held since construction.
 * injectMembers reads them in a fixed order (router, session, language, config) and passes the
 * first three to the static setters of GFBaseActivity_MembersInjector and the config manager to
 * this class's own injectConfigManager. No state is kept between calls apart from the providers,
 * so the same injector can fill any number of activities.
 */
package com.dorvano.finance.gfcommon.webview;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity_MembersInjector;
import com.dorvano.finance.gfcore.di.GFClientConfigManager;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GFWebViewActivity_MembersInjector implements MembersInjector<GFWebViewActivity> {
  /**
   * The fields are raw Provider types holding the typed providers from the constructor, so each
   * value read from them is cast back to its type inside injectMembers.
   */
  public final Provider routerManagerProvider;

  public final Provider sessionManagerProvider;

  public final Provider languageManagerProvider;

  public final Provider configManagerProvider;

  public GFWebViewActivity_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFClientConfigManager> configManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<GFWebViewActivity> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFClientConfigManager> configManagerProvider) {
    return new GFWebViewActivity_MembersInjector(routerManagerProvider, sessionManagerProvider, languageManagerProvider, configManagerProvider);
  }

  /**
   * Each call invokes get on the router, language and config providers, so every activity passed
   * in receives whatever those providers return at that moment.
   */
  @Override
  public void injectMembers(GFWebViewActivity instance) {
    GFBaseActivity_MembersInjector.injectRouterManager(instance, (RouterManager) routerManagerProvider.get());
    // Only the session manager goes through DoubleCheck.lazy; the other three values are read with
    // get().
    GFBaseActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    GFBaseActivity_MembersInjector.injectLanguageManager(instance, (GFLanguageManager) languageManagerProvider.get());
    injectConfigManager(instance, (GFClientConfigManager) configManagerProvider.get());
  }

  /**
   * Writes the field directly, so configManager must stay visible to this package; the annotation
   * records the full field name that this setter fills.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfcommon.webview.GFWebViewActivity.configManager")
  public static void injectConfigManager(GFWebViewActivity instance,
      GFClientConfigManager configManager) {
    instance.configManager = configManager;
  }
}
