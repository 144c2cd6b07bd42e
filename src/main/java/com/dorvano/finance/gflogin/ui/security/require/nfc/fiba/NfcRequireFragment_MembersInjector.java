/*
 * Fills the injectable fields of an NfcRequireFragment from four providers. injectMembers resolves
 * the providers and writes the fields in a fixed order. It sets the router and session managers
 * through the static setters of GFBaseDialogFragment_MembersInjector. It then sets the NFC and
 * text managers through this class's own static setters, which assign the fields directly.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.fiba;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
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
public final class NfcRequireFragment_MembersInjector implements MembersInjector<NfcRequireFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCommonBankContainer.Kyc.NfcManager> nfcManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public NfcRequireFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.NfcManager> nfcManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.nfcManagerProvider = nfcManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Same as calling the constructor; each call makes a new injector that shares the given
   * providers.
   */
  public static MembersInjector<NfcRequireFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.NfcManager> nfcManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new NfcRequireFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, nfcManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(NfcRequireFragment instance) {
    GFBaseDialogFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is not resolved here; it is stored as a Lazy that asks the provider on
    // its first get and returns that same value afterwards.
    GFBaseDialogFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectNfcManager(instance, nfcManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes; the value is assigned without a null check.
   */
  @InjectedFieldSignature("com.dorvano.finance.gflogin.ui.security.require.nfc.fiba.NfcRequireFragment.nfcManager")
  public static void injectNfcManager(NfcRequireFragment instance,
      GFCommonBankContainer.Kyc.NfcManager nfcManager) {
    instance.nfcManager = nfcManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gflogin.ui.security.require.nfc.fiba.NfcRequireFragment.textManager")
  public static void injectTextManager(NfcRequireFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
