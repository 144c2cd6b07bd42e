/*
 * Fills the three injected fields of a GFBaseActivity from providers passed in at construction.
 * injectMembers gets the router and language managers right away, with one get call each, but
 * wraps the session provider so it is consulted only when the activity first asks for the session
 * manager. Each static inject method assigns one field directly, so the target fields must stay
 * visible from this package.
 */
package com.dorvano.finance.gfbase.ui.activity;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GFBaseActivity_MembersInjector implements MembersInjector<GFBaseActivity> {
  /**
   * The providers are kept for the injector's lifetime and queried again on every injectMembers
   * call, so one injector can fill any number of activities.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFLanguageManager> languageManagerProvider;

  public GFBaseActivity_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  public static MembersInjector<GFBaseActivity> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    return new GFBaseActivity_MembersInjector(routerManagerProvider, sessionManagerProvider, languageManagerProvider);
  }

  @Override
  public void injectMembers(GFBaseActivity instance) {
    // Whether each get returns a fresh or a shared instance depends on how the provider was bound,
    // not on this injector.
    injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is only resolved on first use
    injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbase.ui.activity.GFBaseActivity.routerManager")
  public static void injectRouterManager(GFBaseActivity instance, RouterManager routerManager) {
    instance.routerManager = routerManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbase.ui.activity.GFBaseActivity.sessionManager")
  public static void injectSessionManager(GFBaseActivity instance,
      Lazy<SessionManager> sessionManager) {
    // The Lazy wrapper itself is stored, so the field must be typed Lazy<SessionManager> and
    // callers reach the manager through its get method.
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbase.ui.activity.GFBaseActivity.languageManager")
  public static void injectLanguageManager(GFBaseActivity instance,
      GFLanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}
