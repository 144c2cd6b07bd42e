/*
 * Creates MtvInitViewModel from a saved-state handle provider and an MtvInitUseCase provider. Each
 * get asks both providers again and passes their results to newInstance, so whether instances are
 * shared depends on the providers, not on this factory.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtvInitViewModel_Factory implements Factory<MtvInitViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MtvInitUseCase> mtvInitUseCaseProvider;

  public MtvInitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MtvInitUseCase> mtvInitUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mtvInitUseCaseProvider = mtvInitUseCaseProvider;
  }

  @Override
  public MtvInitViewModel get() {
    // Reads the providers in constructor order, saved state first and then the use case. A new
    // view model is returned on every call.
    return newInstance(savedStateHandleProvider.get(), mtvInitUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public static MtvInitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MtvInitUseCase> mtvInitUseCaseProvider) {
    return new MtvInitViewModel_Factory(savedStateHandleProvider, mtvInitUseCaseProvider);
  }

  /**
   * Builds the view model from ready-made values without going through any provider.
   */
  public static MtvInitViewModel newInstance(SavedStateHandle savedStateHandle,
      MtvInitUseCase mtvInitUseCase) {
    return new MtvInitViewModel(savedStateHandle, mtvInitUseCase);
  }
}
