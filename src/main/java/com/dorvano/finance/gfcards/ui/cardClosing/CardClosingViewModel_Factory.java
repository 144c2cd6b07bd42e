/*
 * Builds CardClosingViewModel instances for Dagger from four providers: the summary,
 * closing-reason check and close use cases, plus the SavedStateHandle. get asks each provider for
 * its value on every call and passes the results to newInstance, which is the single place the
 * constructor is called. create only stores the providers and resolves nothing.
 */
package com.dorvano.finance.gfcards.ui.cardClosing;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingCheckClosingReasonUseCase;
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingCloseUseCase;
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CardClosingViewModel_Factory implements Factory<CardClosingViewModel> {
  /**
   * Providers are kept rather than values so that each get call resolves its dependencies at that
   * moment.
   */
  public final Provider<CardClosingSummaryUseCase> summaryUseCaseProvider;

  public final Provider<CardClosingCheckClosingReasonUseCase> checkClosingReasonUseCaseProvider;

  public final Provider<CardClosingCloseUseCase> closeUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CardClosingViewModel_Factory(
      Provider<CardClosingSummaryUseCase> summaryUseCaseProvider,
      Provider<CardClosingCheckClosingReasonUseCase> checkClosingReasonUseCaseProvider,
      Provider<CardClosingCloseUseCase> closeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.checkClosingReasonUseCaseProvider = checkClosingReasonUseCaseProvider;
    this.closeUseCaseProvider = closeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Arguments go in constructor order: summary, reason check, close, then saved state; get returns
   * a new view model on each call.
   */
  @Override
  public CardClosingViewModel get() {
    return newInstance(summaryUseCaseProvider.get(), checkClosingReasonUseCaseProvider.get(), closeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static CardClosingViewModel_Factory create(
      Provider<CardClosingSummaryUseCase> summaryUseCaseProvider,
      Provider<CardClosingCheckClosingReasonUseCase> checkClosingReasonUseCaseProvider,
      Provider<CardClosingCloseUseCase> closeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CardClosingViewModel_Factory(summaryUseCaseProvider, checkClosingReasonUseCaseProvider, closeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static so a view model can also be built from concrete use cases and a handle without any
   * providers.
   */
  public static CardClosingViewModel newInstance(CardClosingSummaryUseCase summaryUseCase,
      CardClosingCheckClosingReasonUseCase checkClosingReasonUseCase,
      CardClosingCloseUseCase closeUseCase, SavedStateHandle savedStateHandle) {
    return new CardClosingViewModel(summaryUseCase, checkClosingReasonUseCase, closeUseCase, savedStateHandle);
  }
}
