/*
 * Fills the injected fields of LimitPreferencesInputFragment from three providers given at
 * construction. injectMembers sets the router and session managers through
 * GFBaseFragment_MembersInjector and sets the text manager directly. The session manager is
 * wrapped by DoubleCheck.lazy, so its provider is only asked when the fragment first reads it.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen;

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

@DaggerGenerated
@QualifierMetadata
public final class LimitPreferencesInputFragment_MembersInjector implements MembersInjector<LimitPreferencesInputFragment> {
  /**
   * The providers are held rather than their values, so every injectMembers call asks them again
   * for the router and text managers.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public LimitPreferencesInputFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Returns a new injector over the three given providers. No injector is cached or shared.
   */
  public static MembersInjector<LimitPreferencesInputFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new LimitPreferencesInputFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(LimitPreferencesInputFragment instance) {
    // The router and text managers take a provider value on each call, while the session manager
    // is passed through DoubleCheck.lazy.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy defers the provider call until first access and keeps that one instance for
    // later reads.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen.LimitPreferencesInputFragment.textManager")
  public static void injectTextManager(LimitPreferencesInputFragment instance,
      GFTextManager textManager) {
    // Assigns the field directly, so textManager must not be private in the fragment.
    instance.textManager = textManager;
  }
}
