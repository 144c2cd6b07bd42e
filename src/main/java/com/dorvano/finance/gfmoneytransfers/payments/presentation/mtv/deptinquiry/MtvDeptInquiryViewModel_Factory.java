/*
 * Builds MtvDeptInquiryViewModel instances for Dagger from six providers: the saved state handle,
 * the inquiry, confirm and execute use cases, a confirm string mapper and a transaction signing
 * use case. create stores the providers. Each get resolves all six and passes them to newInstance,
 * which calls the constructor in the same argument order. The static newInstance also lets callers
 * that already hold the values build the view model without providers.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv.MtvConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvDeptInquiryUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvExecuteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtvDeptInquiryViewModel_Factory implements Factory<MtvDeptInquiryViewModel> {
  /**
   * Keeps the SavedStateHandle provider; the handle is resolved on every get() call, not here.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MtvDeptInquiryUseCase> useCaseProvider;

  public final Provider<MtvConfirmUseCase> confirmUseCaseProvider;

  public final Provider<MtvExecuteUseCase> executeUseCaseProvider;

  public final Provider<MtvConfirmStringMapper> stringMapperProvider;

  /**
   * Signing use case typed to turn a ConfirmModel into a SuccessModel. The type arguments are part
   * of the binding key, so the binding must match exactly this parameterization.
   */
  public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider;

  /**
   * Holds each provider as given and calls none of them here, so dependencies are resolved only at
   * get().
   */
  public MtvDeptInquiryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MtvDeptInquiryUseCase> useCaseProvider,
      Provider<MtvConfirmUseCase> confirmUseCaseProvider,
      Provider<MtvExecuteUseCase> executeUseCaseProvider,
      Provider<MtvConfirmStringMapper> stringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.stringMapperProvider = stringMapperProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
  }

  @Override
  public MtvDeptInquiryViewModel get() {
    // Calls get() on each provider in constructor order, so each call yields a new view model.
    // Whether the dependencies are shared between view models depends on their own bindings.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), confirmUseCaseProvider.get(), executeUseCaseProvider.get(), stringMapperProvider.get(), transactionSignUseCaseProvider.get());
  }

  public static MtvDeptInquiryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MtvDeptInquiryUseCase> useCaseProvider,
      Provider<MtvConfirmUseCase> confirmUseCaseProvider,
      Provider<MtvExecuteUseCase> executeUseCaseProvider,
      Provider<MtvConfirmStringMapper> stringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider) {
    return new MtvDeptInquiryViewModel_Factory(savedStateHandleProvider, useCaseProvider, confirmUseCaseProvider, executeUseCaseProvider, stringMapperProvider, transactionSignUseCaseProvider);
  }

  public static MtvDeptInquiryViewModel newInstance(SavedStateHandle savedStateHandle,
      MtvDeptInquiryUseCase useCase, MtvConfirmUseCase confirmUseCase,
      MtvExecuteUseCase executeUseCase, MtvConfirmStringMapper stringMapper,
      TransactionSignUseCase<ConfirmModel, SuccessModel> transactionSignUseCase) {
    return new MtvDeptInquiryViewModel(savedStateHandle, useCase, confirmUseCase, executeUseCase, stringMapper, transactionSignUseCase);
  }
}
