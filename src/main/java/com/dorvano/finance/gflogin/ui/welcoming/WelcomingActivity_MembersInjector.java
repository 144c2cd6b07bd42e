/*
 * Fills a WelcomingActivity's injected fields from four providers. Three of the fields are set
 * through GFBaseActivity_MembersInjector's static setters, and welcomingManager is set by
 * injectWelcomingManager. create() only bundles the providers. Each injectMembers call pulls
 * values again, so any sharing between activities depends on how the providers themselves are
 * scoped.
 */
package com.dorvano.finance.gflogin.ui.welcoming;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WelcomingActivity_MembersInjector implements MembersInjector<WelcomingActivity> {
  /**
   * A raw Provider field. injectMembers casts each get() result to the expected type, so a
   * mismatched provider fails with a ClassCastException at injection time.
   */
  public final Provider routerManagerProvider;

  public final Provider sessionManagerProvider;

  public final Provider languageManagerProvider;

  public final Provider welcomingManagerProvider;

  public WelcomingActivity_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<WelcomingManager> welcomingManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.welcomingManagerProvider = welcomingManagerProvider;
  }

  public static MembersInjector<WelcomingActivity> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<WelcomingManager> welcomingManagerProvider) {
    return new WelcomingActivity_MembersInjector(routerManagerProvider, sessionManagerProvider, languageManagerProvider, welcomingManagerProvider);
  }

  @Override
  public void injectMembers(WelcomingActivity instance) {
    GFBaseActivity_MembersInjector.injectRouterManager(instance, (RouterManager) routerManagerProvider.get());
    // Unlike its three neighbours, this one does not call get() here. The provider itself goes
    // through DoubleCheck.lazy.
    GFBaseActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    GFBaseActivity_MembersInjector.injectLanguageManager(instance, (GFLanguageManager) languageManagerProvider.get());
    injectWelcomingManager(instance, (WelcomingManager) welcomingManagerProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance. The annotation records which
   * field it writes.
   */
  @InjectedFieldSignature("com.dorvano.finance.gflogin.ui.welcoming.WelcomingActivity.welcomingManager")
  public static void injectWelcomingManager(WelcomingActivity instance,
      WelcomingManager welcomingManager) {
    // A direct assignment, so the field must be reachable from this package.
    instance.welcomingManager = welcomingManager;
  }
}
