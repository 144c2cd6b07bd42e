/*
 * Fills the injectable fields of a DigitalStatementFragment from three providers. The constructor
 * or create only stores the providers and resolves none of them. injectMembers then hands the
 * router and session fields to the base fragment's injector and sets autoRefreshManager itself.
 * The router and auto-refresh managers are resolved at injection time. The session manager is
 * wrapped as a lazy value and resolved only when the fragment first reads it.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement;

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
public final class DigitalStatementFragment_MembersInjector implements MembersInjector<DigitalStatementFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public DigitalStatementFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<DigitalStatementFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new DigitalStatementFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(DigitalStatementFragment instance) {
    // Base-class fields are set through the static setters of GFBaseFragment_MembersInjector,
    // before this class's own field.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy defers sessionManagerProvider.get() until the first read and caches that
    // one instance for later reads.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * This is a static setter so it can be called without an injector instance. It writes the field
   * directly, so the field must stay visible within this package.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.digitalStatement.DigitalStatementFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(DigitalStatementFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
