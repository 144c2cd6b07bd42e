/*
 * Fills the injectable fields of ThreeDotCardsBottomSheetFragment from three providers.
 * injectMembers passes the router and session managers to GFBaseSheetFragment_MembersInjector,
 * which sets the base-class fields, and sets textManager itself through injectTextManager. The
 * calls run in the order router, session, text.
 */
package com.dorvano.finance.gfcommon.threedotcards;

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

@QualifierMetadata
@DaggerGenerated
public final class ThreeDotCardsBottomSheetFragment_MembersInjector implements MembersInjector<ThreeDotCardsBottomSheetFragment> {
  /**
   * Raw Provider fields, so injectMembers casts each get() result to its manager type.
   */
  public final Provider routerManagerProvider;

  public final Provider sessionManagerProvider;

  public final Provider textManagerProvider;

  public ThreeDotCardsBottomSheetFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<ThreeDotCardsBottomSheetFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new ThreeDotCardsBottomSheetFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(ThreeDotCardsBottomSheetFragment instance) {
    // The router manager is resolved at injection time, unlike the session manager below, which
    // DoubleCheck.lazy resolves on first use and then caches.
    GFBaseSheetFragment_MembersInjector.injectRouterManager(instance, (RouterManager) routerManagerProvider.get());
    // The session manager is handed over as DoubleCheck.lazy of the provider, not as a value from
    // get().
    GFBaseSheetFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, (GFTextManager) textManagerProvider.get());
  }

  /**
   * Public and static, so a caller holding a GFTextManager can set the field without an injector
   * instance; the annotation records the field it writes.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfcommon.threedotcards.ThreeDotCardsBottomSheetFragment.textManager")
  public static void injectTextManager(ThreeDotCardsBottomSheetFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
