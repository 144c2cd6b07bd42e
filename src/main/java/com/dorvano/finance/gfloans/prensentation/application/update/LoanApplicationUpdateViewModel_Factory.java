/*
 * Builds LoanApplicationUpdateViewModel instances on demand from three providers: the
 * LoanUpdateApplicationUseCase, the ReceiveMasakInfoUseCase and the SavedStateHandle. create wraps
 * the providers in a factory. get pulls a value from each provider on every call and passes them
 * to newInstance. newInstance calls the constructor directly, so the same wiring can be used
 * without providers.
 */
package com.dorvano.finance.gfloans.prensentation.application.update;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase;
import com.dorvano.finance.gfloans.domain.usecase.application.LoanUpdateApplicationUseCase;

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
public final class LoanApplicationUpdateViewModel_Factory implements Factory<LoanApplicationUpdateViewModel> {
  // The fields are raw Provider types, which is why get casts each result. Those casts hold only
  // because the constructor accepts providers of the matching element types.
  public final Provider loanUpdateApplicationUseCaseProvider;

  public final Provider receiveMasakInfoUseCaseProvider;

  public final Provider savedStateHandleProvider;

  public LoanApplicationUpdateViewModel_Factory(
      Provider<LoanUpdateApplicationUseCase> loanUpdateApplicationUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loanUpdateApplicationUseCaseProvider = loanUpdateApplicationUseCaseProvider;
    this.receiveMasakInfoUseCaseProvider = receiveMasakInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanApplicationUpdateViewModel get() {
    // Arguments are fetched in the constructor's parameter order. Whether each get hands back a
    // new or a shared object depends on the provider that was passed in, not on this factory.
    return newInstance((LoanUpdateApplicationUseCase) loanUpdateApplicationUseCaseProvider.get(), (ReceiveMasakInfoUseCase) receiveMasakInfoUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static LoanApplicationUpdateViewModel_Factory create(
      Provider<LoanUpdateApplicationUseCase> loanUpdateApplicationUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanApplicationUpdateViewModel_Factory(loanUpdateApplicationUseCaseProvider, receiveMasakInfoUseCaseProvider, savedStateHandleProvider);
  }

  public static LoanApplicationUpdateViewModel newInstance(
      LoanUpdateApplicationUseCase loanUpdateApplicationUseCase,
      ReceiveMasakInfoUseCase receiveMasakInfoUseCase, SavedStateHandle savedStateHandle) {
    return new LoanApplicationUpdateViewModel(loanUpdateApplicationUseCase, receiveMasakInfoUseCase, savedStateHandle);
  }
}
