/*
 * Builds CardDebtAutoPaymentViewModel instances for Dagger from providers of the get and save
 * auto-payment use cases. get resolves both providers on every call and passes the results to
 * newInstance, the only place the constructor runs. create only stores the providers.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment;

import com.dorvano.finance.gfcards.domain.usecase.CardDebtGetAutoPaymentUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CardDebtSaveAutoPaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CardDebtAutoPaymentViewModel_Factory implements Factory<CardDebtAutoPaymentViewModel> {
  public final Provider<CardDebtGetAutoPaymentUseCase> getAutoPaymentUseCaseProvider;

  public final Provider<CardDebtSaveAutoPaymentUseCase> saveAutoPaymentUseCaseProvider;

  public CardDebtAutoPaymentViewModel_Factory(
      Provider<CardDebtGetAutoPaymentUseCase> getAutoPaymentUseCaseProvider,
      Provider<CardDebtSaveAutoPaymentUseCase> saveAutoPaymentUseCaseProvider) {
    this.getAutoPaymentUseCaseProvider = getAutoPaymentUseCaseProvider;
    this.saveAutoPaymentUseCaseProvider = saveAutoPaymentUseCaseProvider;
  }

  /**
   * Order is the get use case first, then the save use case, matching newInstance; the two types
   * differ, so swapping them would not compile.
   */
  @Override
  public CardDebtAutoPaymentViewModel get() {
    return newInstance(getAutoPaymentUseCaseProvider.get(), saveAutoPaymentUseCaseProvider.get());
  }

  public static CardDebtAutoPaymentViewModel_Factory create(
      Provider<CardDebtGetAutoPaymentUseCase> getAutoPaymentUseCaseProvider,
      Provider<CardDebtSaveAutoPaymentUseCase> saveAutoPaymentUseCaseProvider) {
    return new CardDebtAutoPaymentViewModel_Factory(getAutoPaymentUseCaseProvider, saveAutoPaymentUseCaseProvider);
  }

  /**
   * Static so the view model can be built from concrete use cases without going through providers.
   */
  public static CardDebtAutoPaymentViewModel newInstance(
      CardDebtGetAutoPaymentUseCase getAutoPaymentUseCase,
      CardDebtSaveAutoPaymentUseCase saveAutoPaymentUseCase) {
    return new CardDebtAutoPaymentViewModel(getAutoPaymentUseCase, saveAutoPaymentUseCase);
  }
}
