/*
 * Creates TransactionSignUseCase from a bank container, a transaction authorization manager and a
 * message box store, each fetched from its own provider. The ConfirmModel and ExecuteModel type
 * parameters appear in no constructor argument, so the factory only passes them through to the
 * created use case. create and newInstance are generic, so a caller fixes them. get() fetches the
 * three values in argument order and delegates to newInstance, which builds one use case per call.
 */
package com.dorvano.finance.gfbase.signing;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionSignUseCase_Factory<ConfirmModel, ExecuteModel> implements Factory<TransactionSignUseCase<ConfirmModel, ExecuteModel>> {
  // The container and its nested TransactionAuthorizationManager type are injected as two
  // independent bindings, each resolved by its own get() call.
  public final Provider<GFCommonBankContainer> containerProvider;

  public final Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider;

  public final Provider<com.dorvano.finance.gfbase.manager.GFMessageBoxStore> messageBoxStoreProvider;

  public TransactionSignUseCase_Factory(Provider<GFCommonBankContainer> containerProvider,
      Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<com.dorvano.finance.gfbase.manager.GFMessageBoxStore> messageBoxStoreProvider) {
    this.containerProvider = containerProvider;
    this.transactionAuthorizationManagerProvider = transactionAuthorizationManagerProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  // No caching happens here: the empty scope metadata above records no scope. Every call
  // constructs a new use case from the values the providers return at that moment.
  @Override
  public TransactionSignUseCase<ConfirmModel, ExecuteModel> get() {
    return newInstance(containerProvider.get(), transactionAuthorizationManagerProvider.get(), messageBoxStoreProvider.get());
  }

  public static <ConfirmModel, ExecuteModel> TransactionSignUseCase_Factory<ConfirmModel, ExecuteModel> create(
      Provider<GFCommonBankContainer> containerProvider,
      Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<com.dorvano.finance.gfbase.manager.GFMessageBoxStore> messageBoxStoreProvider) {
    return new TransactionSignUseCase_Factory<>(containerProvider, transactionAuthorizationManagerProvider, messageBoxStoreProvider);
  }

  public static <ConfirmModel, ExecuteModel> TransactionSignUseCase<ConfirmModel, ExecuteModel> newInstance(
      GFCommonBankContainer container,
      GFCommonBankContainer.TransactionAuthorizationManager transactionAuthorizationManager,
      com.dorvano.finance.gfbase.manager.GFMessageBoxStore messageBoxStore) {
    return new TransactionSignUseCase<>(container, transactionAuthorizationManager, messageBoxStore);
  }
}
