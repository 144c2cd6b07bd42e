/*
 * Builds the view model from its three use cases. The providers are stored at construction, and
 * each get asks every provider for a value and passes them to newInstance. Whether the use cases
 * are shared therefore depends on how those providers are scoped. newInstance can also be called
 * directly with ready-made use cases.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit;

import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitChangeUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitInfoUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCreditCardLimitViewModel_Factory implements Factory<VirtualCreditCardLimitViewModel> {
  public final Provider<VirtualCreditCardLimitInfoUseCase> infoUseCaseProvider;

  public final Provider<VirtualCreditCardLimitSummaryUseCase> summaryUseCaseProvider;

  public final Provider<VirtualCreditCardLimitChangeUseCase> changeUseCaseProvider;

  public VirtualCreditCardLimitViewModel_Factory(
      Provider<VirtualCreditCardLimitInfoUseCase> infoUseCaseProvider,
      Provider<VirtualCreditCardLimitSummaryUseCase> summaryUseCaseProvider,
      Provider<VirtualCreditCardLimitChangeUseCase> changeUseCaseProvider) {
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.changeUseCaseProvider = changeUseCaseProvider;
  }

  @Override
  public VirtualCreditCardLimitViewModel get() {
    // The argument order must match the view model constructor: info, summary, change. Each call
    // to get returns a new view model.
    return newInstance(infoUseCaseProvider.get(), summaryUseCaseProvider.get(), changeUseCaseProvider.get());
  }

  public static VirtualCreditCardLimitViewModel_Factory create(
      Provider<VirtualCreditCardLimitInfoUseCase> infoUseCaseProvider,
      Provider<VirtualCreditCardLimitSummaryUseCase> summaryUseCaseProvider,
      Provider<VirtualCreditCardLimitChangeUseCase> changeUseCaseProvider) {
    // Each call returns a new factory, which only stores the providers and does not call them.
    return new VirtualCreditCardLimitViewModel_Factory(infoUseCaseProvider, summaryUseCaseProvider, changeUseCaseProvider);
  }

  public static VirtualCreditCardLimitViewModel newInstance(
      VirtualCreditCardLimitInfoUseCase infoUseCase,
      VirtualCreditCardLimitSummaryUseCase summaryUseCase,
      VirtualCreditCardLimitChangeUseCase changeUseCase) {
    return new VirtualCreditCardLimitViewModel(infoUseCase, summaryUseCase, changeUseCase);
  }
}
