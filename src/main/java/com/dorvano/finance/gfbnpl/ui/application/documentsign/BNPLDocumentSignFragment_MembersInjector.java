/*
 * Fills three fields of BNPLDocumentSignFragment from providers: a router manager, a session
 * manager and an auto-refresh manager. The first two belong to the base fragment and are set
 * through GFBaseFragment_MembersInjector. Only the auto-refresh manager is written by this class's
 * own injectAutoRefreshManager. create simply wraps the three providers, and injectMembers reads
 * them each time it runs.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign;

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
public final class BNPLDocumentSignFragment_MembersInjector implements MembersInjector<BNPLDocumentSignFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public BNPLDocumentSignFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<BNPLDocumentSignFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new BNPLDocumentSignFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(BNPLDocumentSignFragment instance) {
    // Base-class fields are set first, then the fragment's own field.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two fields, the session manager is passed as DoubleCheck.lazy over its
    // provider rather than as a value from get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // This gets a fresh value from the provider on each injectMembers call, so re-injecting an
    // instance may replace the field.
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbnpl.ui.application.documentsign.BNPLDocumentSignFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(BNPLDocumentSignFragment instance,
      AutoRefreshManager autoRefreshManager) {
    // Writes the field directly, so the field must be accessible from this package.
    instance.autoRefreshManager = autoRefreshManager;
  }
}
