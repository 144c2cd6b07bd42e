/*
 * Builds SearchTabViewModel instances from seven use-case providers. create wraps the providers in
 * a factory. Each get() pulls one object from every provider and passes them to newInstance, which
 * calls the view-model constructor directly. Nothing is cached here, so every get() yields a new
 * view model.
 */
package com.dorvano.finance.gfdashboard.ui.search;

import com.dorvano.finance.gfdashboard.domain.usecase.search.ClearSearchTransactionsUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.search.ClickUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.search.SaveSearchTransactionUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.search.SearchInitUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.search.SearchTransactionsUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.search.SearchUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.search.ToggleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchTabViewModel_Factory implements Factory<SearchTabViewModel> {
  /**
   * There is one provider per constructor parameter, stored in the order the constructor takes
   * them.
   */
  public final Provider<SearchTransactionsUseCase> searchTransactionsUseCaseProvider;

  public final Provider<SaveSearchTransactionUseCase> saveSearchTransactionUseCaseProvider;

  public final Provider<ClearSearchTransactionsUseCase> clearSearchTransactionsUseCaseProvider;

  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<SearchInitUseCase> searchInitUseCaseProvider;

  public final Provider<ToggleUseCase> toggleUseCaseProvider;

  public final Provider<ClickUseCase> clickUseCaseProvider;

  /**
   * Keeps the providers as given without calling them, so the cost of resolving them is deferred
   * to get().
   */
  public SearchTabViewModel_Factory(
      Provider<SearchTransactionsUseCase> searchTransactionsUseCaseProvider,
      Provider<SaveSearchTransactionUseCase> saveSearchTransactionUseCaseProvider,
      Provider<ClearSearchTransactionsUseCase> clearSearchTransactionsUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchInitUseCase> searchInitUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider, Provider<ClickUseCase> clickUseCaseProvider) {
    this.searchTransactionsUseCaseProvider = searchTransactionsUseCaseProvider;
    this.saveSearchTransactionUseCaseProvider = saveSearchTransactionUseCaseProvider;
    this.clearSearchTransactionsUseCaseProvider = clearSearchTransactionsUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchInitUseCaseProvider = searchInitUseCaseProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.clickUseCaseProvider = clickUseCaseProvider;
  }

  /**
   * Calls get() on all seven providers, left to right, on every call. A provider that throws stops
   * construction before the view model exists.
   */
  @Override
  public SearchTabViewModel get() {
    // The argument order must match the parameter list of newInstance, which in turn mirrors the
    // constructor.
    return newInstance(searchTransactionsUseCaseProvider.get(), saveSearchTransactionUseCaseProvider.get(), clearSearchTransactionsUseCaseProvider.get(), searchUseCaseProvider.get(), searchInitUseCaseProvider.get(), toggleUseCaseProvider.get(), clickUseCaseProvider.get());
  }

  /**
   * Static entry point that only stores the providers. Nothing is resolved until get() is called.
   */
  public static SearchTabViewModel_Factory create(
      Provider<SearchTransactionsUseCase> searchTransactionsUseCaseProvider,
      Provider<SaveSearchTransactionUseCase> saveSearchTransactionUseCaseProvider,
      Provider<ClearSearchTransactionsUseCase> clearSearchTransactionsUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchInitUseCase> searchInitUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider, Provider<ClickUseCase> clickUseCaseProvider) {
    return new SearchTabViewModel_Factory(searchTransactionsUseCaseProvider, saveSearchTransactionUseCaseProvider, clearSearchTransactionsUseCaseProvider, searchUseCaseProvider, searchInitUseCaseProvider, toggleUseCaseProvider, clickUseCaseProvider);
  }

  /**
   * Lets callers that already hold the seven use cases build a view model without providers. It
   * adds no checks, so nulls reach the constructor unchanged.
   */
  public static SearchTabViewModel newInstance(
      SearchTransactionsUseCase searchTransactionsUseCase,
      SaveSearchTransactionUseCase saveSearchTransactionUseCase,
      ClearSearchTransactionsUseCase clearSearchTransactionsUseCase,
      SearchUseCase searchUseCase, SearchInitUseCase searchInitUseCase, ToggleUseCase toggleUseCase,
      ClickUseCase clickUseCase) {
    return new SearchTabViewModel(searchTransactionsUseCase, saveSearchTransactionUseCase, clearSearchTransactionsUseCase, searchUseCase, searchInitUseCase, toggleUseCase, clickUseCase);
  }
}
