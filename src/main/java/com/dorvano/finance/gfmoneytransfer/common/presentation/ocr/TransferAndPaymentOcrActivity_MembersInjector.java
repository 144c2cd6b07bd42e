/*
 * Fills the injectable fields of a TransferAndPaymentOcrActivity from four providers. The router,
 * session and language managers are set through GFBaseActivity_MembersInjector. The text manager
 * is assigned directly on the activity. injectMembers sets the base-class fields first and the
 * activity's own field last. The instance is built either with the constructor or with the create
 * factory.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferAndPaymentOcrActivity_MembersInjector implements MembersInjector<TransferAndPaymentOcrActivity> {
  /**
   * Each provider is read on every injectMembers call. One injector can therefore serve many
   * activity instances.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFLanguageManager> languageManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public TransferAndPaymentOcrActivity_MembersInjector(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<TransferAndPaymentOcrActivity> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new TransferAndPaymentOcrActivity_MembersInjector(routerManagerProvider, sessionManagerProvider, languageManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(TransferAndPaymentOcrActivity instance) {
    GFBaseActivity_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is wrapped in DoubleCheck.lazy, so its provider is called only on the
    // first Lazy.get and the result is cached. The other managers are fetched right away with
    // get().
    GFBaseActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    GFBaseActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    // textManager is declared on TransferAndPaymentOcrActivity itself, so this class sets it
    // instead of delegating to the base-class injector.
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.TransferAndPaymentOcrActivity.textManager")
  public static void injectTextManager(TransferAndPaymentOcrActivity instance,
      GFTextManager textManager) {
    // Plain field assignment, so the field must not be private to TransferAndPaymentOcrActivity.
    instance.textManager = textManager;
  }
}
