/*
 * Builds ActiveApplicationViewModel instances from a SavedStateHandle, an interrupted-screen use
 * case and a session manager. get resolves all three providers on each call and hands them to
 * newInstance, so every call yields a new ViewModel. create and the constructor only store the
 * providers.
 */
package com.dorvano.finance.gfdob.presentation.active;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;
import com.dorvano.finance.gfdob.domain.usecase.InterruptedScreenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveApplicationViewModel_Factory implements Factory<ActiveApplicationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InterruptedScreenUseCase> interruptedScreenUseCaseProvider;

  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  public ActiveApplicationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InterruptedScreenUseCase> interruptedScreenUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interruptedScreenUseCaseProvider = interruptedScreenUseCaseProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
  }

  /**
   * The factory holds no cached ViewModel, so any sharing of the result is up to the scope that
   * calls get.
   */
  @Override
  public ActiveApplicationViewModel get() {
    // Arguments are resolved in constructor order: first the handle, then the use case, then the
    // session manager.
    return newInstance(savedStateHandleProvider.get(), interruptedScreenUseCaseProvider.get(), dobSessionManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the three providers and resolves none of them.
   */
  public static ActiveApplicationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InterruptedScreenUseCase> interruptedScreenUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider) {
    return new ActiveApplicationViewModel_Factory(savedStateHandleProvider, interruptedScreenUseCaseProvider, dobSessionManagerProvider);
  }

  /**
   * Takes resolved values directly. Its parameter order mirrors the ViewModel constructor, so a
   * constructor change needs the same change here and in get.
   */
  public static ActiveApplicationViewModel newInstance(SavedStateHandle savedStateHandle,
      InterruptedScreenUseCase interruptedScreenUseCase, DOBSessionManager dobSessionManager) {
    return new ActiveApplicationViewModel(savedStateHandle, interruptedScreenUseCase, dobSessionManager);
  }
}
