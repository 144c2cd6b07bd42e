/*
 * Builds BNPLLimitUpdateViewModel instances for Dagger from five providers: a constants use case,
 * a confirmation use case, the limit update use case, a transaction-signing use case typed on
 * GFAccountConfirmationViewData and SuccessModel, and a confirmation string mapper. Each get call
 * pulls one value from every provider in that order and passes them to the view model constructor
 * through newInstance. The create method builds the factory from the providers, and newInstance
 * builds the view model directly from values that are already resolved.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.BNPLConfirmTransactionStringMapper;
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel;
import com.dorvano.finance.gfbnpl.domain.usecase.limitupdate.BNPLLimitUpdateConfirmationUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.limitupdate.BNPLLimitUpdateConstantsUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.limitupdate.BNPLLimitUpdateUseCase;
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLLimitUpdateViewModel_Factory implements Factory<BNPLLimitUpdateViewModel> {
  public final Provider<BNPLLimitUpdateConstantsUseCase> constantsUseCaseProvider;

  public final Provider<BNPLLimitUpdateConfirmationUseCase> confirmationUseCaseProvider;

  public final Provider<BNPLLimitUpdateUseCase> useCaseProvider;

  /**
   * The type arguments must match the binding exactly, because Dagger keys a binding on the full
   * parameterized type, so a TransactionSignUseCase with other type arguments would be a separate
   * binding.
   */
  public final Provider<TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>> transactionSignUseCaseProvider;

  public final Provider<BNPLConfirmTransactionStringMapper> mapperProvider;

  public BNPLLimitUpdateViewModel_Factory(
      Provider<BNPLLimitUpdateConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLLimitUpdateConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLLimitUpdateUseCase> useCaseProvider,
      Provider<TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>> transactionSignUseCaseProvider,
      Provider<BNPLConfirmTransactionStringMapper> mapperProvider) {
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BNPLLimitUpdateViewModel get() {
    // The arguments follow the order of the newInstance parameters: constants, confirmation, use
    // case, signing, mapper. Every provider is queried on each call, so each get constructs a new
    // view model, while whether the dependencies are new depends on how their providers are
    // scoped.
    return newInstance(constantsUseCaseProvider.get(), confirmationUseCaseProvider.get(), useCaseProvider.get(), transactionSignUseCaseProvider.get(), mapperProvider.get());
  }

  public static BNPLLimitUpdateViewModel_Factory create(
      Provider<BNPLLimitUpdateConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLLimitUpdateConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLLimitUpdateUseCase> useCaseProvider,
      Provider<TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>> transactionSignUseCaseProvider,
      Provider<BNPLConfirmTransactionStringMapper> mapperProvider) {
    return new BNPLLimitUpdateViewModel_Factory(constantsUseCaseProvider, confirmationUseCaseProvider, useCaseProvider, transactionSignUseCaseProvider, mapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds them can build the view
   * model without going through the providers.
   */
  public static BNPLLimitUpdateViewModel newInstance(
      BNPLLimitUpdateConstantsUseCase constantsUseCase,
      BNPLLimitUpdateConfirmationUseCase confirmationUseCase, BNPLLimitUpdateUseCase useCase,
      TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel> transactionSignUseCase,
      BNPLConfirmTransactionStringMapper mapper) {
    return new BNPLLimitUpdateViewModel(constantsUseCase, confirmationUseCase, useCase, transactionSignUseCase, mapper);
  }
}
