/*
 * Builds DocumentSignUseCase from a transaction authorization manager and a message box store. The
 * PrepareModel and CheckConfirmModel type parameters appear in no constructor argument, so they
 * are only carried through. The static create and newInstance methods let a caller pick them, and
 * the diamond operator infers them from the return type. get() resolves both providers in order
 * and delegates to newInstance.
 */
package com.dorvano.finance.gfbase.signing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata records no scope for this use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentSignUseCase_Factory<PrepareModel, CheckConfirmModel> implements Factory<DocumentSignUseCase<PrepareModel, CheckConfirmModel>> {
  // TransactionAuthorizationManager is a type nested in GFCommonBankContainer, but here it is
  // injected through its own provider rather than read from a container.
  public final Provider<com.dorvano.finance.gfbank.manager.GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider;

  public final Provider<com.dorvano.finance.gfbase.manager.GFMessageBoxStore> messageBoxStoreProvider;

  public DocumentSignUseCase_Factory(
      Provider<com.dorvano.finance.gfbank.manager.GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<com.dorvano.finance.gfbase.manager.GFMessageBoxStore> messageBoxStoreProvider) {
    this.transactionAuthorizationManagerProvider = transactionAuthorizationManagerProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  // Returns a new use case on every call.
  @Override
  public DocumentSignUseCase<PrepareModel, CheckConfirmModel> get() {
    return newInstance(transactionAuthorizationManagerProvider.get(), messageBoxStoreProvider.get());
  }

  public static <PrepareModel, CheckConfirmModel> DocumentSignUseCase_Factory<PrepareModel, CheckConfirmModel> create(
      Provider<com.dorvano.finance.gfbank.manager.GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<com.dorvano.finance.gfbase.manager.GFMessageBoxStore> messageBoxStoreProvider) {
    return new DocumentSignUseCase_Factory<>(transactionAuthorizationManagerProvider, messageBoxStoreProvider);
  }

  public static <PrepareModel, CheckConfirmModel> DocumentSignUseCase<PrepareModel, CheckConfirmModel> newInstance(
      com.dorvano.finance.gfbank.manager.GFCommonBankContainer.TransactionAuthorizationManager transactionAuthorizationManager,
      com.dorvano.finance.gfbase.manager.GFMessageBoxStore messageBoxStore) {
    return new DocumentSignUseCase<>(transactionAuthorizationManager, messageBoxStore);
  }
}
