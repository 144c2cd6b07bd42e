/*
 * Supplies NfcTransactionSignUseCase instances built from a
 * GFCommonBankContainer.TransactionAuthorizationManager and a GFMessageBoxStore. Unlike the other
 * use case factories in these files, it injects no CoroutineDispatcher, and its qualifier metadata
 * lists no qualifier. Each get() resolves the authorization manager provider first, then the
 * message box store provider, and hands both to newInstance, which constructs a new use case.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcTransactionSignUseCase_Factory implements Factory<NfcTransactionSignUseCase> {
  /**
   * Typed with the nested TransactionAuthorizationManager of GFCommonBankContainer, so the binding
   * Dagger supplies here must be for that nested type.
   */
  public final Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider;

  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  public NfcTransactionSignUseCase_Factory(
      Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    this.transactionAuthorizationManagerProvider = transactionAuthorizationManagerProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  @Override
  public NfcTransactionSignUseCase get() {
    return newInstance(transactionAuthorizationManagerProvider.get(), messageBoxStoreProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static NfcTransactionSignUseCase_Factory create(
      Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    return new NfcTransactionSignUseCase_Factory(transactionAuthorizationManagerProvider, messageBoxStoreProvider);
  }

  public static NfcTransactionSignUseCase newInstance(
      GFCommonBankContainer.TransactionAuthorizationManager transactionAuthorizationManager,
      GFMessageBoxStore messageBoxStore) {
    return new NfcTransactionSignUseCase(transactionAuthorizationManager, messageBoxStore);
  }
}
