/*
 * Fills the injected fields of a RegisteredBillDetailFragment from three providers. The router and
 * session managers are set through the base fragment's injector helpers, and the auto-refresh
 * manager is written straight into the fragment's own field. Each injectMembers call reads the
 * providers again.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail;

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
public final class RegisteredBillDetailFragment_MembersInjector implements MembersInjector<RegisteredBillDetailFragment> {
  /**
   * Read once per injectMembers call and passed to the base fragment's router field.
   */
  public final Provider<RouterManager> routerManagerProvider;

  /**
   * Not read here directly; it is wrapped so the session manager is fetched only on first use.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public RegisteredBillDetailFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Static form of the constructor; it stores the providers without reading them.
   */
  public static MembersInjector<RegisteredBillDetailFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new RegisteredBillDetailFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(RegisteredBillDetailFragment instance) {
    // The router manager is obtained eagerly at injection time.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy wraps the provider, so the session manager is requested only when the
    // fragment first reads it, and later reads return that same instance.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // The auto-refresh manager is fetched eagerly, like the router manager.
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Static, so it can be used with a ready value; the annotation names the exact field being
   * written.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail.RegisteredBillDetailFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(RegisteredBillDetailFragment instance,
      AutoRefreshManager autoRefreshManager) {
    // A direct field write, which needs autoRefreshManager to be non-private in
    // RegisteredBillDetailFragment.
    instance.autoRefreshManager = autoRefreshManager;
  }
}
