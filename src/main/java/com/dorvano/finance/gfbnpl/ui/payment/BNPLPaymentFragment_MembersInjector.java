/*
 * Fills a BNPLPaymentFragment's injected fields from three providers. injectMembers hands the
 * router and session managers to the base fragment's injector and sets textManager itself. The
 * router and text providers are read at injection time, but the session manager is passed as a
 * Lazy, so its provider is not read until first use.
 */
package com.dorvano.finance.gfbnpl.ui.payment;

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
public final class BNPLPaymentFragment_MembersInjector implements MembersInjector<BNPLPaymentFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public BNPLPaymentFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<BNPLPaymentFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new BNPLPaymentFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(BNPLPaymentFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy reads the provider on the first get and caches the result, so later get
    // calls on this Lazy return the same SessionManager.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // textManager is declared on the fragment itself rather than on the base, so it is set through
    // this class's own setter.
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbnpl.ui.payment.BNPLPaymentFragment.textManager")
  public static void injectTextManager(BNPLPaymentFragment instance, GFTextManager textManager) {
    // Writes the field directly, so the field must stay non-private and reachable from this
    // package.
    instance.textManager = textManager;
  }
}
