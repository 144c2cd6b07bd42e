/*
 * Dagger factory for FilteredReceiverViewModel. It keeps one provider per constructor argument:
 * the SavedStateHandle, five registered-receiver and search use cases, an OcrUseCase and a
 * SessionStorageManager. get resolves all eight and hands them to newInstance, which calls the
 * constructor, while create builds the factory from the same providers. The factory holds no other
 * state, so one factory can produce any number of ViewModels.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteDeleteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverFilteredListUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitDeleteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyIbanUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyKolasUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilteredReceiverViewModel_Factory implements Factory<FilteredReceiverViewModel> {
  /**
   * Supplies the saved state for the ViewModel; Hilt's ViewModelComponent binds a SavedStateHandle
   * for each ViewModel it creates.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RegisteredReceiverFilteredListUseCase> filteredListUseCaseProvider;

  public final Provider<RegisteredReceiverInitDeleteUseCase> initDeleteUseCaseProvider;

  public final Provider<RegisteredReceiverExecuteDeleteUseCase> executeDeleteUseCaseProvider;

  public final Provider<SearchVerifyIbanUseCase> verifyIbanUseCaseProvider;

  public final Provider<SearchVerifyKolasUseCase> verifyKolasUseCaseProvider;

  public final Provider<OcrUseCase> ocrUseCaseProvider;

  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  /**
   * Stores the providers as given without calling them, so no dependency is created until get
   * runs.
   */
  public FilteredReceiverViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredReceiverFilteredListUseCase> filteredListUseCaseProvider,
      Provider<RegisteredReceiverInitDeleteUseCase> initDeleteUseCaseProvider,
      Provider<RegisteredReceiverExecuteDeleteUseCase> executeDeleteUseCaseProvider,
      Provider<SearchVerifyIbanUseCase> verifyIbanUseCaseProvider,
      Provider<SearchVerifyKolasUseCase> verifyKolasUseCaseProvider,
      Provider<OcrUseCase> ocrUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.filteredListUseCaseProvider = filteredListUseCaseProvider;
    this.initDeleteUseCaseProvider = initDeleteUseCaseProvider;
    this.executeDeleteUseCaseProvider = executeDeleteUseCaseProvider;
    this.verifyIbanUseCaseProvider = verifyIbanUseCaseProvider;
    this.verifyKolasUseCaseProvider = verifyKolasUseCaseProvider;
    this.ocrUseCaseProvider = ocrUseCaseProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
  }

  @Override
  public FilteredReceiverViewModel get() {
    // Each call resolves all eight providers left to right, in the order of the constructor's
    // parameters, then builds a new ViewModel; example: two get calls mean sixteen provider calls
    // and two separate ViewModels. Whether the dependencies are shared between those ViewModels
    // depends on each provider's binding.
    return newInstance(savedStateHandleProvider.get(), filteredListUseCaseProvider.get(), initDeleteUseCaseProvider.get(), executeDeleteUseCaseProvider.get(), verifyIbanUseCaseProvider.get(), verifyKolasUseCaseProvider.get(), ocrUseCaseProvider.get(), sessionStorageManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static FilteredReceiverViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredReceiverFilteredListUseCase> filteredListUseCaseProvider,
      Provider<RegisteredReceiverInitDeleteUseCase> initDeleteUseCaseProvider,
      Provider<RegisteredReceiverExecuteDeleteUseCase> executeDeleteUseCaseProvider,
      Provider<SearchVerifyIbanUseCase> verifyIbanUseCaseProvider,
      Provider<SearchVerifyKolasUseCase> verifyKolasUseCaseProvider,
      Provider<OcrUseCase> ocrUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider) {
    return new FilteredReceiverViewModel_Factory(savedStateHandleProvider, filteredListUseCaseProvider, initDeleteUseCaseProvider, executeDeleteUseCaseProvider, verifyIbanUseCaseProvider, verifyKolasUseCaseProvider, ocrUseCaseProvider, sessionStorageManagerProvider);
  }

  /**
   * Bypasses the providers entirely; callers supply the eight objects already built, in the
   * constructor's order.
   */
  public static FilteredReceiverViewModel newInstance(SavedStateHandle savedStateHandle,
      RegisteredReceiverFilteredListUseCase filteredListUseCase,
      RegisteredReceiverInitDeleteUseCase initDeleteUseCase,
      RegisteredReceiverExecuteDeleteUseCase executeDeleteUseCase,
      SearchVerifyIbanUseCase verifyIbanUseCase, SearchVerifyKolasUseCase verifyKolasUseCase,
      OcrUseCase ocrUseCase, SessionStorageManager sessionStorageManager) {
    return new FilteredReceiverViewModel(savedStateHandle, filteredListUseCase, initDeleteUseCase, executeDeleteUseCase, verifyIbanUseCase, verifyKolasUseCase, ocrUseCase, sessionStorageManager);
  }
}
