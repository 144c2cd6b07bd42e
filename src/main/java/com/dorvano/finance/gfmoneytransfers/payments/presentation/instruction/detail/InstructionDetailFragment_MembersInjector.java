/*
 * Fills the injectable fields of InstructionDetailFragment from three providers. injectMembers
 * sets the router and session managers through the base fragment's static setters. It sets the
 * auto-refresh manager through this class's own setter. The providers are fixed when the object is
 * built, so every injection draws from the same sources.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail;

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
public final class InstructionDetailFragment_MembersInjector implements MembersInjector<InstructionDetailFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public InstructionDetailFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<InstructionDetailFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new InstructionDetailFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(InstructionDetailFragment instance) {
    // The router and auto-refresh managers come straight from their providers on each injection.
    // The session manager is passed through DoubleCheck.lazy instead.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy defers getting the session manager until first use and then keeps that one
    // instance for this fragment.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Writes the field directly, so autoRefreshManager must stay visible to this class; the
   * annotation names the field being written.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail.InstructionDetailFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(InstructionDetailFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
