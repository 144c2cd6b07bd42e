/*
 * Fills three injected fields of CardAgreementFragment from providers. The router and session
 * managers go through GFBaseFragment_MembersInjector into base-class fields; the text manager is
 * assigned here. injectMembers performs the three assignments in that order. The router and text
 * managers are resolved during injection.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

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
public final class CardAgreementFragment_MembersInjector implements MembersInjector<CardAgreementFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public CardAgreementFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<CardAgreementFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new CardAgreementFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(CardAgreementFragment instance) {
    // The base injector's static helpers set the base-class fields, so this class only writes the
    // field that CardAgreementFragment declares itself.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two dependencies, this one is passed through DoubleCheck.lazy instead of being
    // fetched here with get().
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // textManagerProvider.get() runs during injection, so a failing binding fails here rather than
    // at first use.
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.debitCardApplication.CardAgreementFragment.textManager")
  public static void injectTextManager(CardAgreementFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
