/*
 * Builds CryptoInitViewModel instances for Dagger from six providers, one for each constructor
 * argument. The constructor only stores the providers, and nothing is resolved until get() runs.
 * get() then asks each provider for a value in parameter order and passes them to newInstance, the
 * only place that calls the view model constructor. create() builds the factory from the same six
 * providers. A change to the view model constructor must be mirrored in the fields, the
 * constructor, create(), get() and newInstance(), keeping the same order in each.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.crypto.CryptoConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto.CryptoConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto.CryptoExecuteUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto.CryptoInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoInitViewModel_Factory implements Factory<CryptoInitViewModel> {
  /**
   * Read again on every get() call, so each view model built receives whatever handle this
   * provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CryptoInitUseCase> cryptoInitUseCaseProvider;

  public final Provider<CryptoConfirmUseCase> cryptoConfirmUseCaseProvider;

  public final Provider<CryptoExecuteUseCase> cryptoExecuteUseCaseProvider;

  public final Provider<CryptoConfirmStringMapper> cryptoConfirmStringMapperProvider;

  /**
   * Dagger keys bindings on the full generic type, so this provider must be bound for
   * TransactionSignUseCase with exactly ConfirmModel and SuccessModel as its type arguments.
   */
  public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider;

  public CryptoInitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CryptoInitUseCase> cryptoInitUseCaseProvider,
      Provider<CryptoConfirmUseCase> cryptoConfirmUseCaseProvider,
      Provider<CryptoExecuteUseCase> cryptoExecuteUseCaseProvider,
      Provider<CryptoConfirmStringMapper> cryptoConfirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cryptoInitUseCaseProvider = cryptoInitUseCaseProvider;
    this.cryptoConfirmUseCaseProvider = cryptoConfirmUseCaseProvider;
    this.cryptoExecuteUseCaseProvider = cryptoExecuteUseCaseProvider;
    this.cryptoConfirmStringMapperProvider = cryptoConfirmStringMapperProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
  }

  @Override
  public CryptoInitViewModel get() {
    // Each provider is called once per get(). Whether two view models share a use case or mapper
    // instance depends on how that provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), cryptoInitUseCaseProvider.get(), cryptoConfirmUseCaseProvider.get(), cryptoExecuteUseCaseProvider.get(), cryptoConfirmStringMapperProvider.get(), transactionSignUseCaseProvider.get());
  }

  public static CryptoInitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CryptoInitUseCase> cryptoInitUseCaseProvider,
      Provider<CryptoConfirmUseCase> cryptoConfirmUseCaseProvider,
      Provider<CryptoExecuteUseCase> cryptoExecuteUseCaseProvider,
      Provider<CryptoConfirmStringMapper> cryptoConfirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider) {
    return new CryptoInitViewModel_Factory(savedStateHandleProvider, cryptoInitUseCaseProvider, cryptoConfirmUseCaseProvider, cryptoExecuteUseCaseProvider, cryptoConfirmStringMapperProvider, transactionSignUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the six resolved values can build the view model
   * without a factory instance or any providers.
   */
  public static CryptoInitViewModel newInstance(SavedStateHandle savedStateHandle,
      CryptoInitUseCase cryptoInitUseCase, CryptoConfirmUseCase cryptoConfirmUseCase,
      CryptoExecuteUseCase cryptoExecuteUseCase,
      CryptoConfirmStringMapper cryptoConfirmStringMapper,
      TransactionSignUseCase<ConfirmModel, SuccessModel> transactionSignUseCase) {
    return new CryptoInitViewModel(savedStateHandle, cryptoInitUseCase, cryptoConfirmUseCase, cryptoExecuteUseCase, cryptoConfirmStringMapper, transactionSignUseCase);
  }
}
