/*
 * Builds GetirFinanceTransferProcessViewModel instances from eight dependency providers. The
 * constructor or create only stores the providers. Each get() call asks every provider for a value
 * in a fixed order and hands the values to newInstance, which calls the view model constructor.
 * Nothing is cached here, so repeated get() calls construct a new view model each time. Whether
 * the dependencies themselves are shared depends on each provider.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer.CustomTransferConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferConfirmUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferExecuteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFinanceTransferProcessViewModel_Factory implements Factory<GetirFinanceTransferProcessViewModel> {
  /**
   * Providers are held without type arguments, so get() casts each result. A provider that yields
   * the wrong type fails with a ClassCastException only when get() runs, not when the factory is
   * built.
   */
  public final Provider initUseCaseProvider;

  public final Provider executeUseCaseProvider;

  public final Provider confirmUseCaseProvider;

  public final Provider sessionStorageManagerProvider;

  public final Provider confirmStringMapperProvider;

  public final Provider transactionSignUseCaseProvider;

  public final Provider savedStateHandleProvider;

  public final Provider textManagerProvider;

  /**
   * Stores the providers as given and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public GetirFinanceTransferProcessViewModel_Factory(
      Provider<CustomTransferInitUseCase> initUseCaseProvider,
      Provider<CustomTransferExecuteUseCase> executeUseCaseProvider,
      Provider<CustomTransferConfirmUseCase> confirmUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<CustomTransferConfirmStringMapper> confirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.initUseCaseProvider = initUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
    this.confirmStringMapperProvider = confirmStringMapperProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
  }

  @Override
  public GetirFinanceTransferProcessViewModel get() {
    // Arguments are evaluated left to right, from the init use case to the text manager. If any
    // provider throws, the later ones are not called and no view model is made. The signing use
    // case is cast to its raw type, so its ConfirmModel and SuccessModel type arguments are not
    // checked here.
    return newInstance((CustomTransferInitUseCase) initUseCaseProvider.get(), (CustomTransferExecuteUseCase) executeUseCaseProvider.get(), (CustomTransferConfirmUseCase) confirmUseCaseProvider.get(), (SessionStorageManager) sessionStorageManagerProvider.get(), (CustomTransferConfirmStringMapper) confirmStringMapperProvider.get(), (TransactionSignUseCase) transactionSignUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (GFTextManager) textManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, offered as a static entry point taking the same typed
   * providers.
   */
  public static GetirFinanceTransferProcessViewModel_Factory create(
      Provider<CustomTransferInitUseCase> initUseCaseProvider,
      Provider<CustomTransferExecuteUseCase> executeUseCaseProvider,
      Provider<CustomTransferConfirmUseCase> confirmUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<CustomTransferConfirmStringMapper> confirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new GetirFinanceTransferProcessViewModel_Factory(initUseCaseProvider, executeUseCaseProvider, confirmUseCaseProvider, sessionStorageManagerProvider, confirmStringMapperProvider, transactionSignUseCaseProvider, savedStateHandleProvider, textManagerProvider);
  }

  /**
   * Constructs the view model directly from ready values, without providers, passing each argument
   * through in the order it is received.
   */
  public static GetirFinanceTransferProcessViewModel newInstance(
      CustomTransferInitUseCase initUseCase, CustomTransferExecuteUseCase executeUseCase,
      CustomTransferConfirmUseCase confirmUseCase, SessionStorageManager sessionStorageManager,
      CustomTransferConfirmStringMapper confirmStringMapper,
      TransactionSignUseCase<ConfirmModel, SuccessModel> transactionSignUseCase,
      SavedStateHandle savedStateHandle, GFTextManager textManager) {
    return new GetirFinanceTransferProcessViewModel(initUseCase, executeUseCase, confirmUseCase, sessionStorageManager, confirmStringMapper, transactionSignUseCase, savedStateHandle, textManager);
  }
}
