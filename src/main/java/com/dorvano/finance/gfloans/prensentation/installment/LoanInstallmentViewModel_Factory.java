/*
 * Builds LoanInstallmentViewModel instances for Dagger from six providers. These supply the
 * details, execute and confirm use cases, a confirm-installment string mapper, a signing use case
 * typed from a confirm model to an execute model, and a SavedStateHandle. create wraps the
 * providers in a factory. get pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor directly.
 */
package com.dorvano.finance.gfloans.prensentation.installment;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfloans.domain.mapper.installment.LoanConfirmInstallmentStringMapper;
import com.dorvano.finance.gfloans.domain.model.installment.LoanConfirmInstallmentPaymentModel;
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel;
import com.dorvano.finance.gfloans.domain.usecase.installment.LoanConfirmInstallmentUseCase;
import com.dorvano.finance.gfloans.domain.usecase.installment.LoanExecuteInstallmentUseCase;
import com.dorvano.finance.gfloans.domain.usecase.installment.LoanInstallmentDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanInstallmentViewModel_Factory implements Factory<LoanInstallmentViewModel> {
  public final javax.inject.Provider<LoanInstallmentDetailsUseCase> detailsUseCaseProvider;

  public final javax.inject.Provider<LoanExecuteInstallmentUseCase> executeUseCaseProvider;

  public final javax.inject.Provider<LoanConfirmInstallmentUseCase> confirmUseCaseProvider;

  public final javax.inject.Provider<LoanConfirmInstallmentStringMapper> stringMapperProvider;

  // Both type arguments must match the view model constructor exactly; a signing use case typed
  // over other models would not fit here.
  public final javax.inject.Provider<TransactionSignUseCase<LoanConfirmInstallmentPaymentModel, LoanExecuteInstallmentPaymentModel>> signUseCaseProvider;

  public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanInstallmentViewModel_Factory(
      javax.inject.Provider<LoanInstallmentDetailsUseCase> detailsUseCaseProvider,
      javax.inject.Provider<LoanExecuteInstallmentUseCase> executeUseCaseProvider,
      javax.inject.Provider<LoanConfirmInstallmentUseCase> confirmUseCaseProvider,
      javax.inject.Provider<LoanConfirmInstallmentStringMapper> stringMapperProvider,
      javax.inject.Provider<TransactionSignUseCase<LoanConfirmInstallmentPaymentModel, LoanExecuteInstallmentPaymentModel>> signUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.detailsUseCaseProvider = detailsUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.stringMapperProvider = stringMapperProvider;
    this.signUseCaseProvider = signUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanInstallmentViewModel get() {
    return newInstance(detailsUseCaseProvider.get(), executeUseCaseProvider.get(), confirmUseCaseProvider.get(), stringMapperProvider.get(), signUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  // Same as the constructor. Providers are stored as given, so a null provider only shows up as a
  // failure when get() runs.
  public static LoanInstallmentViewModel_Factory create(
      javax.inject.Provider<LoanInstallmentDetailsUseCase> detailsUseCaseProvider,
      javax.inject.Provider<LoanExecuteInstallmentUseCase> executeUseCaseProvider,
      javax.inject.Provider<LoanConfirmInstallmentUseCase> confirmUseCaseProvider,
      javax.inject.Provider<LoanConfirmInstallmentStringMapper> stringMapperProvider,
      javax.inject.Provider<TransactionSignUseCase<LoanConfirmInstallmentPaymentModel, LoanExecuteInstallmentPaymentModel>> signUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanInstallmentViewModel_Factory(detailsUseCaseProvider, executeUseCaseProvider, confirmUseCaseProvider, stringMapperProvider, signUseCaseProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold all six dependencies build the view model without providers;
  // argument order mirrors the view model constructor.
  public static LoanInstallmentViewModel newInstance(LoanInstallmentDetailsUseCase detailsUseCase,
      LoanExecuteInstallmentUseCase executeUseCase, LoanConfirmInstallmentUseCase confirmUseCase,
      LoanConfirmInstallmentStringMapper stringMapper,
      TransactionSignUseCase<LoanConfirmInstallmentPaymentModel, LoanExecuteInstallmentPaymentModel> signUseCase,
      SavedStateHandle savedStateHandle) {
    return new LoanInstallmentViewModel(detailsUseCase, executeUseCase, confirmUseCase, stringMapper, signUseCase, savedStateHandle);
  }
}
