/*
 * Creates LoanMasakViewModel from three providers. create stores the providers, get pulls one
 * value from each and passes them to newInstance, and newInstance calls the constructor.
 * newInstance can also be called directly with ready-made arguments, bypassing the providers.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase;
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanMasakViewModel_Factory implements Factory<LoanMasakViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider;

  public final Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider;

  public LoanMasakViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider,
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.receiveMasakInfoUseCaseProvider = receiveMasakInfoUseCaseProvider;
    this.saveMasakInfoUseCaseProvider = saveMasakInfoUseCaseProvider;
  }

  @Override
  public LoanMasakViewModel get() {
    // Arguments follow the constructor's order: handle, receive use case, save use case. Nothing
    // is cached, so each call yields a new view model built from whatever the providers return at
    // that moment.
    return newInstance(handleProvider.get(), receiveMasakInfoUseCaseProvider.get(), saveMasakInfoUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored as given and not read until
   * get.
   */
  public static LoanMasakViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider,
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider) {
    return new LoanMasakViewModel_Factory(handleProvider, receiveMasakInfoUseCaseProvider, saveMasakInfoUseCaseProvider);
  }

  /**
   * Builds a view model from concrete values, with no provider involved.
   */
  public static LoanMasakViewModel newInstance(SavedStateHandle handle,
      ReceiveMasakInfoUseCase receiveMasakInfoUseCase, SaveMasakInfoUseCase saveMasakInfoUseCase) {
    return new LoanMasakViewModel(handle, receiveMasakInfoUseCase, saveMasakInfoUseCase);
  }
}
