/*
 * Builds TransferAndPaymentDeciderViewModel instances. get resolves a SavedStateHandle and a
 * RepeatProcessInitUseCase from the two held providers and passes them to newInstance, which calls
 * the ViewModel constructor with the handle first.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.decider;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfer.common.domain.usecase.RepeatProcessInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded here, so this factory itself keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferAndPaymentDeciderViewModel_Factory implements Factory<TransferAndPaymentDeciderViewModel> {
  /**
   * This provider yields the handle used as the first constructor argument.
   */
  public final Provider<SavedStateHandle> handleProvider;

  /**
   * This provider yields the use case used as the second constructor argument.
   */
  public final Provider<RepeatProcessInitUseCase> useCaseProvider;

  public TransferAndPaymentDeciderViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<RepeatProcessInitUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TransferAndPaymentDeciderViewModel get() {
    // Both providers are resolved on every call, and a new ViewModel is constructed each time.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TransferAndPaymentDeciderViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<RepeatProcessInitUseCase> useCaseProvider) {
    return new TransferAndPaymentDeciderViewModel_Factory(handleProvider, useCaseProvider);
  }

  public static TransferAndPaymentDeciderViewModel newInstance(SavedStateHandle handle,
      RepeatProcessInitUseCase useCase) {
    // The argument order matches the constructor: handle, then use case.
    return new TransferAndPaymentDeciderViewModel(handle, useCase);
  }
}
