/*
 * Fills the injected fields of a CardClosingBottomSheet from three providers stored at
 * construction. The router and session managers are set through the base sheet's injector, and the
 * text manager through this class's own static setter. The session manager arrives wrapped in a
 * lazy holder, so its provider is not asked until that value is first used.
 */
package com.dorvano.finance.gfcards.ui.cardClosing;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseSheetFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CardClosingBottomSheet_MembersInjector implements MembersInjector<CardClosingBottomSheet> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public CardClosingBottomSheet_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<CardClosingBottomSheet> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    return new CardClosingBottomSheet_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  /**
   * Router and text managers are fetched on every call, so each injection gets a fresh instance
   * unless the binding is scoped; DoubleCheck.lazy makes at most one session manager per wrapper.
   */
  @Override
  public void injectMembers(CardClosingBottomSheet instance) {
    GFBaseSheetFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    GFBaseSheetFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Assigns the field directly from another class in the same package, so textManager cannot be
   * private; the annotation records which field is written.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.cardClosing.CardClosingBottomSheet.textManager")
  public static void injectTextManager(CardClosingBottomSheet instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
