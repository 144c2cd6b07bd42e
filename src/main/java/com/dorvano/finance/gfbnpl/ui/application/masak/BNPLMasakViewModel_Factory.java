/*
 * Builds BNPLMasakViewModel instances for Dagger from two use-case providers, one that saves MASAK
 * info and one that receives it. get() resolves both providers and passes the results to
 * newInstance(), which calls the constructor directly. create() only wraps the given providers in
 * a new factory and does no resolving of its own.
 */
package com.dorvano.finance.gfbnpl.ui.application.masak;

import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase;
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BNPLMasakViewModel_Factory implements Factory<BNPLMasakViewModel> {
  public final Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider;

  public final Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider;

  public BNPLMasakViewModel_Factory(
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider) {
    this.saveMasakInfoUseCaseProvider = saveMasakInfoUseCaseProvider;
    this.receiveMasakInfoUseCaseProvider = receiveMasakInfoUseCaseProvider;
  }

  @Override
  public BNPLMasakViewModel get() {
    // The save use case is resolved before the receive use case, matching the constructor's
    // parameter order. Nothing is cached here: each get() call resolves both providers again and
    // returns a new view model, so whether the use cases are shared depends on the providers.
    return newInstance(saveMasakInfoUseCaseProvider.get(), receiveMasakInfoUseCaseProvider.get());
  }

  public static BNPLMasakViewModel_Factory create(
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider) {
    return new BNPLMasakViewModel_Factory(saveMasakInfoUseCaseProvider, receiveMasakInfoUseCaseProvider);
  }

  public static BNPLMasakViewModel newInstance(SaveMasakInfoUseCase saveMasakInfoUseCase,
      ReceiveMasakInfoUseCase receiveMasakInfoUseCase) {
    return new BNPLMasakViewModel(saveMasakInfoUseCase, receiveMasakInfoUseCase);
  }
}
