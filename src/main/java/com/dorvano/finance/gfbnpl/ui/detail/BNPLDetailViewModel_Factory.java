/*
 * Builds BNPLDetailViewModel instances from three providers. The constructor and create only store
 * the providers. get resolves the detail use case, the header use case and the SavedStateHandle in
 * that order and passes them to newInstance, which calls the view model's constructor with the
 * same argument order.
 */
package com.dorvano.finance.gfbnpl.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbnpl.domain.usecase.detail.BNPLDetailHeaderUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.detail.BNPLDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLDetailViewModel_Factory implements Factory<BNPLDetailViewModel> {
  public final Provider<BNPLDetailUseCase> useCaseProvider;

  public final Provider<BNPLDetailHeaderUseCase> headerUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public BNPLDetailViewModel_Factory(Provider<BNPLDetailUseCase> useCaseProvider,
      Provider<BNPLDetailHeaderUseCase> headerUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.headerUseCaseProvider = headerUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BNPLDetailViewModel get() {
    // Each call resolves all three providers again and returns a new view model; nothing is cached
    // between calls.
    return newInstance(useCaseProvider.get(), headerUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static BNPLDetailViewModel_Factory create(Provider<BNPLDetailUseCase> useCaseProvider,
      Provider<BNPLDetailHeaderUseCase> headerUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BNPLDetailViewModel_Factory(useCaseProvider, headerUseCaseProvider, savedStateHandleProvider);
  }

  public static BNPLDetailViewModel newInstance(BNPLDetailUseCase useCase,
      BNPLDetailHeaderUseCase headerUseCase, SavedStateHandle savedStateHandle) {
    // Can also be called directly by code that already holds the three dependencies and has no
    // providers.
    return new BNPLDetailViewModel(useCase, headerUseCase, savedStateHandle);
  }
}
