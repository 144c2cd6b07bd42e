/*
 * Fills the injected fields of a MissingPartsIdentityCardCaptureSuccessFragment from three
 * providers held for the injector's lifetime. injectMembers hands the router and session fields to
 * the base fragment's injector helpers and writes autoRefreshManager itself. The providers are
 * only called inside injectMembers. Whether each call yields a new object or a shared one depends
 * on the bindings behind the providers.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.success;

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
public final class MissingPartsIdentityCardCaptureSuccessFragment_MembersInjector implements MembersInjector<MissingPartsIdentityCardCaptureSuccessFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public MissingPartsIdentityCardCaptureSuccessFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Same as calling the constructor. The three providers are stored and not called until
   * injectMembers runs.
   */
  public static MembersInjector<MissingPartsIdentityCardCaptureSuccessFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new MissingPartsIdentityCardCaptureSuccessFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(MissingPartsIdentityCardCaptureSuccessFragment instance) {
    // The router and auto-refresh managers are taken from their providers here. The session
    // manager is passed through DoubleCheck.lazy with its provider instead.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Wrapping the provider means the session manager is fetched on the first get() call, and that
    // same object is returned on every later call.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfkyc.dashboard.missingparts.ui.success.MissingPartsIdentityCardCaptureSuccessFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(MissingPartsIdentityCardCaptureSuccessFragment instance,
      AutoRefreshManager autoRefreshManager) {
    // Direct field write, so the field must be visible from this package. It runs after the two
    // base-class fields are set.
    instance.autoRefreshManager = autoRefreshManager;
  }
}
