/*
 * Fills the injectable fields of an NfcBaseFragment from four providers stored at construction.
 * The router and session values go through GFBaseFragment_MembersInjector, which sets the fields
 * of the base fragment. The NFC manager and text manager fields are set by this class's two static
 * helpers. The router, NFC and text providers are read on every injectMembers call, so a second
 * call can assign new objects if those providers return new objects each time.
 */
package com.dorvano.finance.gfkyc.base.nfc;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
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
public final class NfcBaseFragment_MembersInjector implements MembersInjector<NfcBaseFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCommonBankContainer.Kyc.NfcManager> nfcManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public NfcBaseFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.NfcManager> nfcManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.nfcManagerProvider = nfcManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<NfcBaseFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.NfcManager> nfcManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    // Each call builds a new injector; the constructor stores the provider references themselves.
    return new NfcBaseFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, nfcManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(NfcBaseFragment instance) {
    // Providers are called in router, NFC manager, text manager order; the session provider is not
    // called during injection at all.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session provider is passed to DoubleCheck.lazy instead of being read, unlike the other
    // three.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectNfcManager(instance, nfcManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfkyc.base.nfc.NfcBaseFragment.nfcManager")
  public static void injectNfcManager(NfcBaseFragment instance,
      GFCommonBankContainer.Kyc.NfcManager nfcManager) {
    // A plain assignment with no null check: whatever the provider returned, null included,
    // becomes the field value.
    instance.nfcManager = nfcManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfkyc.base.nfc.NfcBaseFragment.textManager")
  public static void injectTextManager(NfcBaseFragment instance, GFTextManager textManager) {
    // Also public and static, so it can set this one field without the other injections running.
    instance.textManager = textManager;
  }
}
