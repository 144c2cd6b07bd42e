/*
 * Creates LoanApplicationViewModel instances for Dagger from five providers: the limit, available
 * term, product list and save application use cases, plus a SavedStateHandle. create only stores
 * the providers. Each get call pulls one value from every provider, in constructor order, and
 * passes them to newInstance, which simply invokes the view-model constructor.
 */
package com.dorvano.finance.gfloans.prensentation.application;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfloans.domain.usecase.application.LoanAvailableTermUseCase;
import com.dorvano.finance.gfloans.domain.usecase.application.LoanLimitUseCase;
import com.dorvano.finance.gfloans.domain.usecase.application.LoanProductListUseCase;
import com.dorvano.finance.gfloans.domain.usecase.application.LoanSaveApplicationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanApplicationViewModel_Factory implements Factory<LoanApplicationViewModel> {
  public final Provider<LoanLimitUseCase> limitUseCaseProvider;

  public final Provider<LoanAvailableTermUseCase> availableTermUseCaseProvider;

  public final Provider<LoanProductListUseCase> productListUseCaseProvider;

  public final Provider<LoanSaveApplicationUseCase> saveApplicationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores each provider without calling it, so no use case or saved state handle is resolved
   * until get runs.
   */
  public LoanApplicationViewModel_Factory(Provider<LoanLimitUseCase> limitUseCaseProvider,
      Provider<LoanAvailableTermUseCase> availableTermUseCaseProvider,
      Provider<LoanProductListUseCase> productListUseCaseProvider,
      Provider<LoanSaveApplicationUseCase> saveApplicationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.limitUseCaseProvider = limitUseCaseProvider;
    this.availableTermUseCaseProvider = availableTermUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.saveApplicationUseCaseProvider = saveApplicationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanApplicationViewModel get() {
    // Every call builds a new view model and queries all five providers again; no instance is
    // cached in this factory.
    return newInstance(limitUseCaseProvider.get(), availableTermUseCaseProvider.get(), productListUseCaseProvider.get(), saveApplicationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LoanApplicationViewModel_Factory create(
      Provider<LoanLimitUseCase> limitUseCaseProvider,
      Provider<LoanAvailableTermUseCase> availableTermUseCaseProvider,
      Provider<LoanProductListUseCase> productListUseCaseProvider,
      Provider<LoanSaveApplicationUseCase> saveApplicationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanApplicationViewModel_Factory(limitUseCaseProvider, availableTermUseCaseProvider, productListUseCaseProvider, saveApplicationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved dependencies, letting code that has them build the view model without
   * any provider. The argument order mirrors the constructor, with the saved state handle last.
   */
  public static LoanApplicationViewModel newInstance(LoanLimitUseCase limitUseCase,
      LoanAvailableTermUseCase availableTermUseCase,
      LoanProductListUseCase productListUseCase,
      LoanSaveApplicationUseCase saveApplicationUseCase, SavedStateHandle savedStateHandle) {
    return new LoanApplicationViewModel(limitUseCase, availableTermUseCase, productListUseCase, saveApplicationUseCase, savedStateHandle);
  }
}
