/*
 * Fills InterestRateAndLimitFragment's injected fields from three providers. injectMembers sets
 * the router manager and the session manager through the base fragment's member injector, then
 * sets the fragment's own textManager field through injectTextManager. create builds an instance
 * that holds the providers.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation;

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

@DaggerGenerated
@QualifierMetadata
public final class InterestRateAndLimitFragment_MembersInjector implements MembersInjector<InterestRateAndLimitFragment> {
  /**
   * All three providers are kept for the lifetime of this injector and read again on each
   * injectMembers call.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public InterestRateAndLimitFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<InterestRateAndLimitFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new InterestRateAndLimitFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(InterestRateAndLimitFragment instance) {
    // The router manager and the text manager are fetched eagerly, when injection happens.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy wraps the provider, so the session manager is obtained only on first use,
    // and that same instance is returned on later uses.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Static, so it can be called directly with a ready value. It assigns the field directly, so
   * textManager cannot be private in InterestRateAndLimitFragment.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfacc.account.ui.interestcalculation.InterestRateAndLimitFragment.textManager")
  public static void injectTextManager(InterestRateAndLimitFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
