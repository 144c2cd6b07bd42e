/*
 * Sets the list fragment's injected fields from three providers. The router and session managers
 * go through the base fragment's static setters. The text manager is written onto this fragment's
 * own textManager field. create builds the injector from providers, and injectMembers resolves
 * them again on each call.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list;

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
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public NotificationListFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new NotificationListFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // The router manager is resolved here, once per injectMembers call.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two, SessionManager is passed through DoubleCheck.lazy instead of being
    // resolved with get() here.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // textManager is declared on this fragment rather than the base, so its setter lives in this
    // class.
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.NotificationListFragment.textManager")
  public static void injectTextManager(NotificationListFragment instance,
      GFTextManager textManager) {
    // Plain field write with no null check, so the value from the provider is stored exactly as
    // given.
    instance.textManager = textManager;
  }
}
