/*
 * Builds MasakViewModel instances for Dagger from two use-case providers. The constructor and
 * create only store the providers. Each get() call asks both providers for a value and passes the
 * results to newInstance, which calls the MasakViewModel constructor. The receive use case is
 * fetched before the save use case, so providers with side effects run in that order.
 */
package com.dorvano.finance.gfcommon.masak.ui;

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
public final class MasakViewModel_Factory implements Factory<MasakViewModel> {
  /**
   * Both fields are raw Provider, which is why get() casts each result to its use-case type.
   */
  public final Provider receiveMasakInfoUseCaseProvider;

  public final Provider saveMasakInfoUseCaseProvider;

  public MasakViewModel_Factory(
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider,
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider) {
    this.receiveMasakInfoUseCaseProvider = receiveMasakInfoUseCaseProvider;
    this.saveMasakInfoUseCaseProvider = saveMasakInfoUseCaseProvider;
  }

  @Override
  public MasakViewModel get() {
    return newInstance((ReceiveMasakInfoUseCase) receiveMasakInfoUseCaseProvider.get(),
        (SaveMasakInfoUseCase) saveMasakInfoUseCaseProvider.get());
  }

  public static MasakViewModel_Factory create(
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider,
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider) {
    return new MasakViewModel_Factory(receiveMasakInfoUseCaseProvider, saveMasakInfoUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases already in hand, without going through the
   * providers.
   */
  public static MasakViewModel newInstance(ReceiveMasakInfoUseCase receiveMasakInfoUseCase,
      SaveMasakInfoUseCase saveMasakInfoUseCase) {
    return new MasakViewModel(receiveMasakInfoUseCase, saveMasakInfoUseCase);
  }
}
