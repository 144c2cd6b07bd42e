/*
 * Builds CashAdvanceMasakViewModel instances from four providers. The constructor or create stores
 * them, and each get call pulls a value from every provider and passes them to newInstance, which
 * calls the view model constructor in a fixed argument order. No instance is cached here, so
 * whether repeated get calls share dependencies depends only on the providers supplied.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.masak;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase;
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CashAdvanceMasakViewModel_Factory implements Factory<CashAdvanceMasakViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider;

  public final Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider;

  /**
   * A second SaveMasakInfoUseCase type from the gfcards domain package, distinct from the gfcommon
   * one above; because the Provider type arguments differ, swapping the two providers would not
   * compile.
   */
  public final Provider<com.dorvano.finance.gfcards.domain.usecase.SaveMasakInfoUseCase> domainSaveMasakInfoUseCaseProvider;

  public CashAdvanceMasakViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider,
      Provider<com.dorvano.finance.gfcards.domain.usecase.SaveMasakInfoUseCase> domainSaveMasakInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveMasakInfoUseCaseProvider = saveMasakInfoUseCaseProvider;
    this.receiveMasakInfoUseCaseProvider = receiveMasakInfoUseCaseProvider;
    this.domainSaveMasakInfoUseCaseProvider = domainSaveMasakInfoUseCaseProvider;
  }

  @Override
  public CashAdvanceMasakViewModel get() {
    // Providers are read in the same order as the constructor parameters; a provider that throws
    // aborts creation before any view model exists.
    return newInstance(savedStateHandleProvider.get(), saveMasakInfoUseCaseProvider.get(), receiveMasakInfoUseCaseProvider.get(), domainSaveMasakInfoUseCaseProvider.get());
  }

  public static CashAdvanceMasakViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider,
      Provider<com.dorvano.finance.gfcards.domain.usecase.SaveMasakInfoUseCase> domainSaveMasakInfoUseCaseProvider) {
    return new CashAdvanceMasakViewModel_Factory(savedStateHandleProvider, saveMasakInfoUseCaseProvider, receiveMasakInfoUseCaseProvider, domainSaveMasakInfoUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding concrete instances can skip the
   * providers entirely.
   */
  public static CashAdvanceMasakViewModel newInstance(SavedStateHandle savedStateHandle,
      SaveMasakInfoUseCase saveMasakInfoUseCase,
      ReceiveMasakInfoUseCase receiveMasakInfoUseCase,
      com.dorvano.finance.gfcards.domain.usecase.SaveMasakInfoUseCase domainSaveMasakInfoUseCase) {
    return new CashAdvanceMasakViewModel(savedStateHandle, saveMasakInfoUseCase, receiveMasakInfoUseCase, domainSaveMasakInfoUseCase);
  }
}
