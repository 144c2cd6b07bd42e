/*
 * Fills the three injected fields of a PreMasakFragment. The two inherited fields are set through
 * the base fragment's static setters, and autoRefreshManager is assigned directly on the fragment.
 * The providers are stored once, and every injectMembers call reads them again. Whether the same
 * objects come back depends on how those providers are scoped.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak;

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
public final class PreMasakFragment_MembersInjector implements MembersInjector<PreMasakFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public PreMasakFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Same as calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<PreMasakFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new PreMasakFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(PreMasakFragment instance) {
    // Reuses the base fragment's injector for inherited fields, so both fragments share one path
    // for router and session setup.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is passed as the result of DoubleCheck.lazy on the provider itself. The
    // other two fields receive a direct get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // Only this field belongs to PreMasakFragment itself, so it is written here rather than in the
    // base injector.
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Records the fully qualified field this setter targets. Assigning it directly means the field
   * cannot be private.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.application.masak.PreMasakFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(PreMasakFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
