/*
 * Dagger factory for LoanListViewModel that holds one provider for LoanListUseCase and one for
 * AutoRefreshManager. get reads both providers on each call and passes the results to newInstance,
 * so every call builds a new view model. create only wraps the two providers.
 */
package com.dorvano.finance.gfloans.prensentation.list;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfloans.domain.usecase.loan.LoanListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoanListViewModel_Factory implements Factory<LoanListViewModel> {
  public final Provider<LoanListUseCase> useCase;
  
  public final Provider<AutoRefreshManager> autoRefreshManager;
  
  public LoanListViewModel_Factory(Provider<LoanListUseCase> useCaseProvider, Provider<AutoRefreshManager> managerProvider) {
    useCase = useCaseProvider;
    autoRefreshManager = managerProvider;
  }
  
  @Override
  public LoanListViewModel get() {
    // Arguments go in constructor order: use case first, then the refresh manager.
    return newInstance(useCase.get(), autoRefreshManager.get());
  }
  
  public static LoanListViewModel_Factory create(Provider<LoanListUseCase> useCaseProvider, Provider<AutoRefreshManager> managerProvider) {
    return new LoanListViewModel_Factory(useCaseProvider, managerProvider);
  }
  
  public static LoanListViewModel newInstance(LoanListUseCase loanListUseCase, AutoRefreshManager manager) {
    return new LoanListViewModel(loanListUseCase, manager);
  }
}
