/*
 * Builds LimitPreferencesSmsOtpViewModel from providers of a confirm use case and an execute use
 * case. get asks both providers for values on every call and passes them to newInstance, which
 * calls the view model constructor. create and the constructor only store the providers.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateConfirmUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateExecuteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitPreferencesSmsOtpViewModel_Factory implements Factory<LimitPreferencesSmsOtpViewModel> {
  public final Provider<LimitPreferencesUpdateConfirmUseCase> confirmUseCaseProvider;

  public final Provider<LimitPreferencesUpdateExecuteUseCase> executeUseCaseProvider;

  public LimitPreferencesSmsOtpViewModel_Factory(
      Provider<LimitPreferencesUpdateConfirmUseCase> confirmUseCaseProvider,
      Provider<LimitPreferencesUpdateExecuteUseCase> executeUseCaseProvider) {
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
  }

  @Override
  public LimitPreferencesSmsOtpViewModel get() {
    // The confirm provider is asked before the execute provider, and each call to get yields a new
    // view model.
    return newInstance(confirmUseCaseProvider.get(), executeUseCaseProvider.get());
  }

  public static LimitPreferencesSmsOtpViewModel_Factory create(
      Provider<LimitPreferencesUpdateConfirmUseCase> confirmUseCaseProvider,
      Provider<LimitPreferencesUpdateExecuteUseCase> executeUseCaseProvider) {
    return new LimitPreferencesSmsOtpViewModel_Factory(confirmUseCaseProvider, executeUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds, without any provider involved.
   */
  public static LimitPreferencesSmsOtpViewModel newInstance(
      LimitPreferencesUpdateConfirmUseCase confirmUseCase,
      LimitPreferencesUpdateExecuteUseCase executeUseCase) {
    return new LimitPreferencesSmsOtpViewModel(confirmUseCase, executeUseCase);
  }
}
