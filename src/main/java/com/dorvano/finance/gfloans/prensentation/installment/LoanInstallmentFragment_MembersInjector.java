/*
 * Fills a LoanInstallmentFragment's injected fields from three providers. The router and session
 * managers go into fields declared on the base fragment, set through
 * GFBaseFragment_MembersInjector. The text manager goes into the fragment's own textManager field.
 */
package com.dorvano.finance.gfloans.prensentation.installment;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoanInstallmentFragment_MembersInjector implements MembersInjector<LoanInstallmentFragment> {
  public final javax.inject.Provider<RouterManager> routerManagerProvider;

  /**
   * Not queried during injection itself; it is handed on inside a lazy handle.
   */
  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public final javax.inject.Provider<GFTextManager> textManagerProvider;

  public LoanInstallmentFragment_MembersInjector(
      javax.inject.Provider<RouterManager> routerManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<LoanInstallmentFragment> create(
      javax.inject.Provider<RouterManager> routerManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<GFTextManager> textManagerProvider) {
    return new LoanInstallmentFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(LoanInstallmentFragment instance) {
    // Router and text manager are fetched immediately, once per injectMembers call. The session
    // manager is wrapped by DoubleCheck.lazy, so its provider runs only on the first get() of that
    // handle, and later calls return that same instance. Base-class fields are set before the
    // fragment's own field.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.installment.LoanInstallmentFragment.textManager")
  public static void injectTextManager(LoanInstallmentFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
