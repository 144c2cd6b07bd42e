/*
 * Builds the card limit view model from three use cases, each pulled from its own provider on
 * every get call, so each instance receives whatever those providers return at that moment. create
 * wraps the providers, get resolves them, and newInstance makes the constructor call that both
 * paths share.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit;

import com.dorvano.finance.gfcards.domain.usecase.CardLimitChangeUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CardLimitInfoUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CardLimitSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualDebitCardLimitViewModel_Factory implements Factory<VirtualDebitCardLimitViewModel> {
  public final Provider<CardLimitInfoUseCase> infoUseCaseProvider;

  public final Provider<CardLimitSummaryUseCase> summaryUseCaseProvider;

  public final Provider<CardLimitChangeUseCase> changeUseCaseProvider;

  public VirtualDebitCardLimitViewModel_Factory(
      Provider<CardLimitInfoUseCase> infoUseCaseProvider,
      Provider<CardLimitSummaryUseCase> summaryUseCaseProvider,
      Provider<CardLimitChangeUseCase> changeUseCaseProvider) {
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.changeUseCaseProvider = changeUseCaseProvider;
  }

  @Override
  public VirtualDebitCardLimitViewModel get() {
    // Providers are read in constructor order (info, summary, change), and each call to get yields
    // a new view model.
    return newInstance(infoUseCaseProvider.get(), summaryUseCaseProvider.get(), changeUseCaseProvider.get());
  }

  /**
   * Plain constructor wrapper with no caching, so each call returns a separate factory.
   */
  public static VirtualDebitCardLimitViewModel_Factory create(
      Provider<CardLimitInfoUseCase> infoUseCaseProvider,
      Provider<CardLimitSummaryUseCase> summaryUseCaseProvider,
      Provider<CardLimitChangeUseCase> changeUseCaseProvider) {
    return new VirtualDebitCardLimitViewModel_Factory(infoUseCaseProvider, summaryUseCaseProvider, changeUseCaseProvider);
  }

  /**
   * Static, so callers that already hold resolved use cases can build the view model without any
   * providers.
   */
  public static VirtualDebitCardLimitViewModel newInstance(CardLimitInfoUseCase infoUseCase,
      CardLimitSummaryUseCase summaryUseCase, CardLimitChangeUseCase changeUseCase) {
    return new VirtualDebitCardLimitViewModel(infoUseCase, summaryUseCase, changeUseCase);
  }
}
