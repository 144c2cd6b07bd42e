/*
 * Creates IncomeViewModel from providers of the income-information use case, the bank-code use
 * case and the saved-state handle. get draws one value from each provider and forwards them to
 * newInstance, which calls the constructor, so every get returns a new view model. create only
 * stores the providers, just as the constructor does.
 */
package com.dorvano.finance.gfdob.presentation.common.income;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.usecase.GetBankCodeValueUseCase;
import com.dorvano.finance.gfdob.domain.usecase.IncomeInformationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IncomeViewModel_Factory implements Factory<IncomeViewModel> {
  public final Provider<IncomeInformationUseCase> incomeInformationUseCaseProvider;

  public final Provider<GetBankCodeValueUseCase> getBankCodeValueUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public IncomeViewModel_Factory(
      Provider<IncomeInformationUseCase> incomeInformationUseCaseProvider,
      Provider<GetBankCodeValueUseCase> getBankCodeValueUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.incomeInformationUseCaseProvider = incomeInformationUseCaseProvider;
    this.getBankCodeValueUseCaseProvider = getBankCodeValueUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IncomeViewModel get() {
    // Arguments follow the constructor's order, which here puts the saved-state handle last,
    // unlike IdentityInformationViewModel_Factory.
    return newInstance(incomeInformationUseCaseProvider.get(), getBankCodeValueUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static IncomeViewModel_Factory create(
      Provider<IncomeInformationUseCase> incomeInformationUseCaseProvider,
      Provider<GetBankCodeValueUseCase> getBankCodeValueUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IncomeViewModel_Factory(incomeInformationUseCaseProvider, getBankCodeValueUseCaseProvider, savedStateHandleProvider);
  }

  public static IncomeViewModel newInstance(IncomeInformationUseCase incomeInformationUseCase,
      GetBankCodeValueUseCase getBankCodeValueUseCase, SavedStateHandle savedStateHandle) {
    return new IncomeViewModel(incomeInformationUseCase, getBankCodeValueUseCase, savedStateHandle);
  }
}
