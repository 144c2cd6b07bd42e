/*
 * Dagger factory that builds KmhClosureViewModel from a SavedStateHandle and three closure use
 * cases. It keeps one Provider for each dependency. On every get it takes a value from each
 * provider and passes them to newInstance in constructor order. create wraps the given providers
 * in a new factory. newInstance builds the view model directly from objects that already exist.
 */
package com.dorvano.finance.gfkmh.ui.closure;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfkmh.domain.usecase.closure.KmhClosureCloseUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.closure.KmhClosureConfirmationUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.closure.KmhClosureConstantsUseCase;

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
public final class KmhClosureViewModel_Factory implements Factory<KmhClosureViewModel> {
  // The providers are fixed at construction and are only read afterwards, so one factory can be
  // called repeatedly.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<KmhClosureConstantsUseCase> constantsUseCaseProvider;

  public final Provider<KmhClosureConfirmationUseCase> confirmationUseCaseProvider;

  public final Provider<KmhClosureCloseUseCase> closeUseCaseProvider;

  public KmhClosureViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhClosureConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhClosureConfirmationUseCase> confirmationUseCaseProvider,
      Provider<KmhClosureCloseUseCase> closeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.closeUseCaseProvider = closeUseCaseProvider;
  }

  @Override
  public KmhClosureViewModel get() {
    // Each call asks every provider again and always returns a new view model. Whether the use
    // cases are shared between calls depends on how each provider is scoped.
    return newInstance(savedStateHandleProvider.get(), constantsUseCaseProvider.get(), confirmationUseCaseProvider.get(), closeUseCaseProvider.get());
  }

  public static KmhClosureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhClosureConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhClosureConfirmationUseCase> confirmationUseCaseProvider,
      Provider<KmhClosureCloseUseCase> closeUseCaseProvider) {
    // A new factory is allocated on each call. The factory does not check the providers; any
    // problem surfaces only when get calls them.
    return new KmhClosureViewModel_Factory(savedStateHandleProvider, constantsUseCaseProvider, confirmationUseCaseProvider, closeUseCaseProvider);
  }

  public static KmhClosureViewModel newInstance(SavedStateHandle savedStateHandle,
      KmhClosureConstantsUseCase constantsUseCase,
      KmhClosureConfirmationUseCase confirmationUseCase, KmhClosureCloseUseCase closeUseCase) {
    // The argument order must match the KmhClosureViewModel constructor: handle, constants,
    // confirmation, close. If that constructor changes, this method and get must change together.
    return new KmhClosureViewModel(savedStateHandle, constantsUseCase, confirmationUseCase, closeUseCase);
  }
}
