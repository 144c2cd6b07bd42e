/*
 * Assembles TaxProcessViewModel for Dagger from six providers. They supply the saved state handle,
 * the process, confirm and execute tax use cases, the confirm string mapper, and a signing use
 * case typed on ConfirmModel and SuccessModel. Every get call draws one value from each provider
 * and builds a new view model, so the providers' own scoping decides whether dependencies are
 * shared between instances. create only wraps the providers. newInstance is the bare constructor
 * call for callers that already hold the values.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax.TaxConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax.TaxConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax.TaxExecuteUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax.TaxProcessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxProcessViewModel_Factory implements Factory<TaxProcessViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TaxProcessUseCase> taxProcessUseCaseProvider;

  public final Provider<TaxConfirmUseCase> taxConfirmUseCaseProvider;

  public final Provider<TaxExecuteUseCase> taxExecuteUseCaseProvider;

  public final Provider<TaxConfirmStringMapper> taxConfirmStringMapperProvider;

  /**
   * The signing use case is keyed by its full generic type. A binding of TransactionSignUseCase
   * with other type arguments does not satisfy this provider.
   */
  public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public TaxProcessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TaxProcessUseCase> taxProcessUseCaseProvider,
      Provider<TaxConfirmUseCase> taxConfirmUseCaseProvider,
      Provider<TaxExecuteUseCase> taxExecuteUseCaseProvider,
      Provider<TaxConfirmStringMapper> taxConfirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.taxProcessUseCaseProvider = taxProcessUseCaseProvider;
    this.taxConfirmUseCaseProvider = taxConfirmUseCaseProvider;
    this.taxExecuteUseCaseProvider = taxExecuteUseCaseProvider;
    this.taxConfirmStringMapperProvider = taxConfirmStringMapperProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
  }

  @Override
  public TaxProcessViewModel get() {
    // Arguments are evaluated left to right in constructor order, from the handle to the signing
    // use case. A provider that throws stops construction before any later provider is asked.
    return newInstance(savedStateHandleProvider.get(), taxProcessUseCaseProvider.get(), taxConfirmUseCaseProvider.get(), taxExecuteUseCaseProvider.get(), taxConfirmStringMapperProvider.get(), transactionSignUseCaseProvider.get());
  }

  public static TaxProcessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TaxProcessUseCase> taxProcessUseCaseProvider,
      Provider<TaxConfirmUseCase> taxConfirmUseCaseProvider,
      Provider<TaxExecuteUseCase> taxExecuteUseCaseProvider,
      Provider<TaxConfirmStringMapper> taxConfirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider) {
    return new TaxProcessViewModel_Factory(savedStateHandleProvider, taxProcessUseCaseProvider, taxConfirmUseCaseProvider, taxExecuteUseCaseProvider, taxConfirmStringMapperProvider, transactionSignUseCaseProvider);
  }

  /**
   * Parameter order must match the TaxProcessViewModel constructor, since both get and direct
   * callers pass values by position.
   */
  public static TaxProcessViewModel newInstance(SavedStateHandle savedStateHandle,
      TaxProcessUseCase taxProcessUseCase, TaxConfirmUseCase taxConfirmUseCase,
      TaxExecuteUseCase taxExecuteUseCase, TaxConfirmStringMapper taxConfirmStringMapper,
      TransactionSignUseCase<ConfirmModel, SuccessModel> transactionSignUseCase) {
    return new TaxProcessViewModel(savedStateHandle, taxProcessUseCase, taxConfirmUseCase, taxExecuteUseCase, taxConfirmStringMapper, transactionSignUseCase);
  }
}
