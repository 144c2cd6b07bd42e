/*
 * Fills OcrBaseFragment's injected fields from three providers. The router and OCR managers are
 * resolved at injection time, while the session manager is handed over as a Lazy resolved on first
 * use. The two base-class fields are set through GFBaseFragment_MembersInjector and the OCR
 * manager field is assigned directly.
 */
package com.dorvano.finance.gfkyc.base.ocr.main;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OcrBaseFragment_MembersInjector implements MembersInjector<OcrBaseFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCommonBankContainer.Kyc.OcrManager> ocrManagerProvider;

  public OcrBaseFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.OcrManager> ocrManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ocrManagerProvider = ocrManagerProvider;
  }

  /**
   * Static entry used to build the injector from its three providers.
   */
  public static MembersInjector<OcrBaseFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.OcrManager> ocrManagerProvider) {
    return new OcrBaseFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, ocrManagerProvider);
  }

  @Override
  public void injectMembers(OcrBaseFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and returns that
    // same instance afterwards.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectOcrManager(instance, ocrManagerProvider.get());
  }

  /**
   * Assigns the field directly, so ocrManager must stay visible to this package; the annotation
   * records which field is written.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseFragment.ocrManager")
  public static void injectOcrManager(OcrBaseFragment instance,
      GFCommonBankContainer.Kyc.OcrManager ocrManager) {
    instance.ocrManager = ocrManager;
  }
}
