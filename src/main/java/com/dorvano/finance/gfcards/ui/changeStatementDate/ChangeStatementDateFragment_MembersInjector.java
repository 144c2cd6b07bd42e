/*
 * Sets the injected fields of a ChangeStatementDateFragment from four providers that are held from
 * construction. The base-class fields, the router and session managers, are set through
 * GFBaseFragment_MembersInjector. The two fields declared on the fragment itself are set by the
 * static helpers here. injectMembers takes a value from each provider when it runs, except for the
 * session manager, whose lookup is deferred.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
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
public final class ChangeStatementDateFragment_MembersInjector implements MembersInjector<ChangeStatementDateFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them anew.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public ChangeStatementDateFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<ChangeStatementDateFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new ChangeStatementDateFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider, autoRefreshManagerProvider);
  }

  /**
   * Base-class fields are set before the fragment's own fields.
   */
  @Override
  public void injectMembers(ChangeStatementDateFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other three, this passes the provider wrapped by DoubleCheck.lazy rather than a
    // value taken from get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and keep this exact name. The
   * annotation records which field this helper targets.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.changeStatementDate.ChangeStatementDateFragment.textManager")
  public static void injectTextManager(ChangeStatementDateFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.changeStatementDate.ChangeStatementDateFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(ChangeStatementDateFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
