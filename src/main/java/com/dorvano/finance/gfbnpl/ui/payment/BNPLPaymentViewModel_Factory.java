/*
 * Builds BNPLPaymentViewModel instances from six providers: the saved state, the constants,
 * confirmation and pay-later use cases, a transaction signing use case, and a string mapper. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * Each get reads one value from every provider and passes them to newInstance, which calls the
 * view model constructor, so every get yields a new view model.
 */
package com.dorvano.finance.gfbnpl.ui.payment;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.BNPLConfirmTransactionStringMapper;
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel;
import com.dorvano.finance.gfbnpl.domain.usecase.paylater.BNPLPayLaterUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.paylater.BNPLPaymentConfirmationUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.paylater.BNPLPaymentConstantsUseCase;
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLPaymentViewModel_Factory implements Factory<BNPLPaymentViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BNPLPaymentConstantsUseCase> constantsUseCaseProvider;

  public final Provider<BNPLPaymentConfirmationUseCase> confirmationUseCaseProvider;

  public final Provider<BNPLPayLaterUseCase> payLaterUseCaseProvider;

  /**
   * The signing use case is typed by its input (GFAccountConfirmationViewData) and its result
   * (SuccessModel), and these type arguments must match the view model's constructor parameter
   * exactly.
   */
  public final Provider<TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>> transactionSignUseCaseProvider;

  public final Provider<BNPLConfirmTransactionStringMapper> stringMapperProvider;

  public BNPLPaymentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BNPLPaymentConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLPaymentConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLPayLaterUseCase> payLaterUseCaseProvider,
      Provider<TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>> transactionSignUseCaseProvider,
      Provider<BNPLConfirmTransactionStringMapper> stringMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.payLaterUseCaseProvider = payLaterUseCaseProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
    this.stringMapperProvider = stringMapperProvider;
  }

  @Override
  public BNPLPaymentViewModel get() {
    // Providers are read in constructor-argument order on every call. A provider that creates a
    // fresh object each time therefore gives each view model its own instance, so two get calls do
    // not share unscoped dependencies.
    return newInstance(savedStateHandleProvider.get(), constantsUseCaseProvider.get(), confirmationUseCaseProvider.get(), payLaterUseCaseProvider.get(), transactionSignUseCaseProvider.get(), stringMapperProvider.get());
  }

  /**
   * Static entry point used by the component wiring; it does the same thing as the constructor.
   */
  public static BNPLPaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BNPLPaymentConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLPaymentConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLPayLaterUseCase> payLaterUseCaseProvider,
      Provider<TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>> transactionSignUseCaseProvider,
      Provider<BNPLConfirmTransactionStringMapper> stringMapperProvider) {
    return new BNPLPaymentViewModel_Factory(savedStateHandleProvider, constantsUseCaseProvider, confirmationUseCaseProvider, payLaterUseCaseProvider, transactionSignUseCaseProvider, stringMapperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without providers; the
   * argument order must follow the BNPLPaymentViewModel constructor.
   */
  public static BNPLPaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      BNPLPaymentConstantsUseCase constantsUseCase,
      BNPLPaymentConfirmationUseCase confirmationUseCase, BNPLPayLaterUseCase payLaterUseCase,
      TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel> transactionSignUseCase,
      BNPLConfirmTransactionStringMapper stringMapper) {
    return new BNPLPaymentViewModel(savedStateHandle, constantsUseCase, confirmationUseCase, payLaterUseCase, transactionSignUseCase, stringMapper);
  }
}
