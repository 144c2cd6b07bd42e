/*
 * Fills the injected fields of a CashAdvanceFragment from three providers. injectMembers first
 * sets the two fields declared on the base fragment through that class's own injector, then the
 * fragment's text manager. Each field has one static setter, so other injection code can reuse the
 * setters without holding providers.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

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
public final class CashAdvanceFragment_MembersInjector implements MembersInjector<CashAdvanceFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public CashAdvanceFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<CashAdvanceFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new CashAdvanceFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(CashAdvanceFragment instance) {
    // The router manager is resolved eagerly, with one provider call per injection and the result
    // stored straight into the field.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is stored as a lazy handle instead, so its provider is not called until
    // the fragment first asks for it, and then only once for this handle.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceFragment.textManager")
  public static void injectTextManager(CashAdvanceFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
