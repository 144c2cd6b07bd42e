/*
 * Builds AccountCreateInfoViewModel instances for Dagger. The factory holds one Provider per
 * constructor argument. Each get() asks all three providers for a value and then calls
 * newInstance, so whether a dependency is shared or fresh depends on each provider and not on this
 * class. create only wires the providers together, and newInstance is the plain constructor call
 * for callers that already hold the values.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;
import com.dorvano.finance.gfdob.domain.usecase.CancelInterruptedProcessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreateInfoViewModel_Factory implements Factory<AccountCreateInfoViewModel> {
  /**
   * The three providers are read in get() in the same order as the ViewModel constructor's
   * parameters, so a new parameter needs a field, a constructor argument and a slot at that same
   * position.
   */
  public final Provider<CancelInterruptedProcessUseCase> cancelInterruptedProcessUseCaseProvider;

  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountCreateInfoViewModel_Factory(
      Provider<CancelInterruptedProcessUseCase> cancelInterruptedProcessUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cancelInterruptedProcessUseCaseProvider = cancelInterruptedProcessUseCaseProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountCreateInfoViewModel get() {
    // The providers are queried on every call, so each ViewModel gets whatever its providers
    // return at that moment; nothing is cached in the factory.
    return newInstance(cancelInterruptedProcessUseCaseProvider.get(), dobSessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static AccountCreateInfoViewModel_Factory create(
      Provider<CancelInterruptedProcessUseCase> cancelInterruptedProcessUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountCreateInfoViewModel_Factory(cancelInterruptedProcessUseCaseProvider, dobSessionManagerProvider, savedStateHandleProvider);
  }

  public static AccountCreateInfoViewModel newInstance(
      CancelInterruptedProcessUseCase cancelInterruptedProcessUseCase,
      DOBSessionManager dobSessionManager, SavedStateHandle savedStateHandle) {
    return new AccountCreateInfoViewModel(cancelInterruptedProcessUseCase, dobSessionManager, savedStateHandle);
  }
}
