/*
 * Fills the two injected fields of a GFBaseDialogFragment from providers passed to the
 * constructor. injectMembers resolves the router provider right away, while the session provider
 * is wrapped so that it is resolved only when the fragment first asks for it. Each static inject
 * method sets one field and can also be called on its own.
 */
package com.dorvano.finance.gfbase.ui.fragment.dialog;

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
public final class GFBaseDialogFragment_MembersInjector implements MembersInjector<GFBaseDialogFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GFBaseDialogFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GFBaseDialogFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GFBaseDialogFragment_MembersInjector(routerManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(GFBaseDialogFragment instance) {
    // get() runs during injection, so the fragment holds whatever instance the provider returns at
    // that moment.
    injectRouterManager(instance, routerManagerProvider.get());
    // Each call builds a new Lazy, so each fragment calls the provider at most once, on its own
    // first get(), and reuses that result afterward.
    injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseDialogFragment.routerManager")
  public static void injectRouterManager(GFBaseDialogFragment instance,
      RouterManager routerManager) {
    // The field is assigned directly from this package, so it cannot be private.
    instance.routerManager = routerManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseDialogFragment.sessionManager")
  public static void injectSessionManager(GFBaseDialogFragment instance,
      Lazy<SessionManager> sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
