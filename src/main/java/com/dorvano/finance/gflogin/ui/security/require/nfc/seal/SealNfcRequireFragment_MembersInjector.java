/*
 * Fills the injectable fields of a SealNfcRequireFragment from three providers. injectMembers sets
 * the router and session managers through the dialog base class's injector helpers. It then sets
 * the text manager through injectTextManager, which writes the field directly.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseDialogFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SealNfcRequireFragment_MembersInjector implements MembersInjector<SealNfcRequireFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public SealNfcRequireFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<SealNfcRequireFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    // create only stores the providers; nothing is fetched from them until injectMembers runs.
    return new SealNfcRequireFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(SealNfcRequireFragment instance) {
    GFBaseDialogFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is wrapped with DoubleCheck.lazy, so its provider runs only on first use
    // and that instance is reused afterwards; the router and text managers are fetched
    // immediately.
    GFBaseDialogFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Static, so the one field can be set without building the whole injector; the annotation names
   * the field this method writes.
   */
  @InjectedFieldSignature("com.dorvano.finance.gflogin.ui.security.require.nfc.seal.SealNfcRequireFragment.textManager")
  public static void injectTextManager(SealNfcRequireFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
