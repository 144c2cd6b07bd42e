/*
 * Sets the injected dependencies on a TimeDepositInputFragment from three stored providers.
 * injectMembers hands the router and session managers to the base fragment's injector and assigns
 * textManager itself through injectTextManager. The constructor and create only store the
 * providers, so nothing is resolved until injectMembers runs.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input;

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
public final class TimeDepositInputFragment_MembersInjector implements MembersInjector<TimeDepositInputFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public TimeDepositInputFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Returns a new injector on every call; no instance is cached.
   */
  public static MembersInjector<TimeDepositInputFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new TimeDepositInputFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(TimeDepositInputFragment instance) {
    // Each call takes values from the providers. Only the session manager is handed over through
    // DoubleCheck.lazy rather than a direct get().
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The fragment receives a lazy wrapper, so the session manager is obtained on first use rather
    // than now, and the wrapper returns that same value on later uses.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.TimeDepositInputFragment.textManager")
  public static void injectTextManager(TimeDepositInputFragment instance,
      GFTextManager textManager) {
    // This is a direct field write, so textManager in the fragment must be visible to this class
    // and must not be private.
    instance.textManager = textManager;
  }
}
