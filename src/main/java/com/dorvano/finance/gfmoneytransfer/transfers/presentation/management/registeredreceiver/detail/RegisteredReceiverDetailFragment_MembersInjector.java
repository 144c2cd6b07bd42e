/*
 * Fills the injectable fields of RegisteredReceiverDetailFragment from three providers. The
 * constructor or create stores the providers, and each injectMembers call reads them again. The
 * router and session managers are set through GFBaseFragment_MembersInjector, the helper shared
 * with the base fragment. autoRefreshManager is set through this class's own static setter.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail;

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
public final class RegisteredReceiverDetailFragment_MembersInjector implements MembersInjector<RegisteredReceiverDetailFragment> {
  /**
   * Stored unchanged and read only inside injectMembers; no value is cached between injections.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public RegisteredReceiverDetailFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<RegisteredReceiverDetailFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new RegisteredReceiverDetailFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(RegisteredReceiverDetailFragment instance) {
    // Resolved with get() at injection time, so each injectMembers call asks the provider for a
    // value, new or scoped.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is passed as the provider wrapped by DoubleCheck.lazy, not as a value from
    // get() like the other fields.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // Last step, after the base-class fields, so the order matches base fields first, then fields
    // declared on the fragment itself.
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Writes the field directly, so autoRefreshManager on the fragment must stay visible to this
   * package; the annotation string names that exact field and has to change with it.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail.RegisteredReceiverDetailFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(RegisteredReceiverDetailFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
