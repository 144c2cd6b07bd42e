/*
 * Fills the two injected fields of a GFBaseSheetFragment from providers passed in at construction.
 * injectMembers gets the router manager right away and wraps the session provider in a lazy holder
 * that calls get only on first use. Each static method assigns a single field, so those fields
 * must stay visible from this package.
 */
package com.dorvano.finance.gfbase.ui.fragment.bottomsheet;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GFBaseSheetFragment_MembersInjector implements MembersInjector<GFBaseSheetFragment> {
  /**
   * The providers are held for the injector's lifetime and queried again on every injectMembers
   * call, so one injector can serve many sheets.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GFBaseSheetFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GFBaseSheetFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GFBaseSheetFragment_MembersInjector(routerManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(GFBaseSheetFragment instance) {
    injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is only resolved on first use
    injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseSheetFragment.routerManager")
  public static void injectRouterManager(GFBaseSheetFragment instance,
      RouterManager routerManager) {
    instance.routerManager = routerManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseSheetFragment.sessionManager")
  public static void injectSessionManager(GFBaseSheetFragment instance,
      Lazy<SessionManager> sessionManager) {
    // The Lazy wrapper itself is stored, so the field's type must be Lazy<SessionManager>.
    instance.sessionManager = sessionManager;
  }
}
