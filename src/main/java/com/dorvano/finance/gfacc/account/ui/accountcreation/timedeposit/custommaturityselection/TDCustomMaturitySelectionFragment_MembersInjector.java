/*
 * Fills the custom-maturity-selection fragment's fields from three providers when Hilt injects it.
 * The router manager and session manager go through the base fragment's injector, and the text
 * manager is set directly on this fragment. Each injectMembers call reads from the providers
 * again.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection;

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
public final class TDCustomMaturitySelectionFragment_MembersInjector implements MembersInjector<TDCustomMaturitySelectionFragment> {
  /**
   * Read eagerly, so the fragment gets a ready instance at injection time.
   */
  public final Provider<RouterManager> routerManagerProvider;

  /**
   * Wrapped as a lazy value on injection, so the session manager is not built until the fragment
   * first asks for it.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public TDCustomMaturitySelectionFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<TDCustomMaturitySelectionFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new TDCustomMaturitySelectionFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(TDCustomMaturitySelectionFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy resolves the provider on the first get and returns that same cached
    // instance on every later get.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionFragment.textManager")
  public static void injectTextManager(TDCustomMaturitySelectionFragment instance,
      GFTextManager textManager) {
    // Direct field write, so textManager on the fragment must not be private.
    instance.textManager = textManager;
  }
}
