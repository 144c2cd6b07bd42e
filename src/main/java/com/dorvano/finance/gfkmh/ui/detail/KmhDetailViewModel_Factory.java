/*
 * Dagger factory that builds KmhDetailViewModel from two detail use cases and a SavedStateHandle.
 * It holds one Provider for each dependency. Every get reads all three providers and passes the
 * values to newInstance. create wraps given providers in a new factory, and newInstance builds the
 * view model from existing objects.
 */
package com.dorvano.finance.gfkmh.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfkmh.domain.usecase.detail.KmhDetailCommunicationUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.detail.KmhDetailUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KmhDetailViewModel_Factory implements Factory<KmhDetailViewModel> {
  public final Provider<KmhDetailUseCase> useCaseProvider;

  public final Provider<KmhDetailCommunicationUseCase> communicationUseCaseProvider;

  // In this view model the handle comes last in the argument order, unlike the other factories
  // that take it first.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public KmhDetailViewModel_Factory(Provider<KmhDetailUseCase> useCaseProvider,
      Provider<KmhDetailCommunicationUseCase> communicationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.communicationUseCaseProvider = communicationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public KmhDetailViewModel get() {
    // Each call reads every provider again and always returns a new view model. Sharing of the use
    // cases depends on how each provider is scoped.
    return newInstance(useCaseProvider.get(), communicationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static KmhDetailViewModel_Factory create(Provider<KmhDetailUseCase> useCaseProvider,
      Provider<KmhDetailCommunicationUseCase> communicationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new KmhDetailViewModel_Factory(useCaseProvider, communicationUseCaseProvider, savedStateHandleProvider);
  }

  public static KmhDetailViewModel newInstance(KmhDetailUseCase useCase,
      KmhDetailCommunicationUseCase communicationUseCase, SavedStateHandle savedStateHandle) {
    // The order must match the KmhDetailViewModel constructor: use case, communication use case,
    // handle.
    return new KmhDetailViewModel(useCase, communicationUseCase, savedStateHandle);
  }
}
