/*
 * Dagger factory for DigitalSlipViewModel. It holds one Provider per constructor argument, and on
 * each get it pulls the three use cases and the SavedStateHandle and builds a new view model.
 * create builds the factory from providers, while newInstance constructs directly from ready
 * values. No scope is recorded, so nothing is cached between calls.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipCompleteUseCase;
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipInitUseCase;
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipViewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalSlipViewModel_Factory implements Factory<DigitalSlipViewModel> {
  /**
   * Providers are kept rather than values, so each get receives whatever the provider yields at
   * that moment.
   */
  public final Provider<DigitalSlipInitUseCase> initUseCaseProvider;

  public final Provider<DigitalSlipCompleteUseCase> completeUseCaseProvider;

  public final Provider<DigitalSlipViewUseCase> viewUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DigitalSlipViewModel_Factory(Provider<DigitalSlipInitUseCase> initUseCaseProvider,
      Provider<DigitalSlipCompleteUseCase> completeUseCaseProvider,
      Provider<DigitalSlipViewUseCase> viewUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initUseCaseProvider = initUseCaseProvider;
    this.completeUseCaseProvider = completeUseCaseProvider;
    this.viewUseCaseProvider = viewUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DigitalSlipViewModel get() {
    // Each call makes four provider calls in constructor order and returns a fresh instance, so
    // two calls give two distinct view models.
    return newInstance(initUseCaseProvider.get(), completeUseCaseProvider.get(), viewUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static DigitalSlipViewModel_Factory create(
      Provider<DigitalSlipInitUseCase> initUseCaseProvider,
      Provider<DigitalSlipCompleteUseCase> completeUseCaseProvider,
      Provider<DigitalSlipViewUseCase> viewUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DigitalSlipViewModel_Factory(initUseCaseProvider, completeUseCaseProvider, viewUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers; the argument order must match the view model constructor.
   */
  public static DigitalSlipViewModel newInstance(DigitalSlipInitUseCase initUseCase,
      DigitalSlipCompleteUseCase completeUseCase, DigitalSlipViewUseCase viewUseCase,
      SavedStateHandle savedStateHandle) {
    return new DigitalSlipViewModel(initUseCase, completeUseCase, viewUseCase, savedStateHandle);
  }
}
