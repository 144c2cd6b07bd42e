/*
 * Builds CreditCardPaymentProcessViewModel for Dagger from seven providers: saved state, session
 * storage, the init, confirm and execute use cases, a confirm-string mapper and a transaction
 * signer. The create method stores the providers. get resolves each one and passes the values to
 * newInstance, which calls the view model constructor with the arguments in a fixed order.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment.CreditCardPaymentConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment.CreditCardPaymentConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment.CreditCardPaymentExecuteUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment.CreditCardPaymentInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardPaymentProcessViewModel_Factory implements Factory<CreditCardPaymentProcessViewModel> {
  /**
   * Each provider field is final and set once in the constructor; get reads all seven on every
   * call.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  /**
   * The init, confirm and execute use cases come from three separate providers, one for each of
   * three distinct constructor parameters.
   */
  public final Provider<CreditCardPaymentInitUseCase> initUseCaseProvider;

  public final Provider<CreditCardPaymentConfirmUseCase> confirmUseCaseProvider;

  public final Provider<CreditCardPaymentExecuteUseCase> executeUseCaseProvider;

  /**
   * The mapper is only handed to the view model; this factory never calls it.
   */
  public final Provider<CreditCardPaymentConfirmStringMapper> confirmStringMapperProvider;

  /**
   * The signing use case is keyed on ConfirmModel in and SuccessModel out, so Dagger matches only
   * a binding with exactly those type arguments.
   */
  public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider;

  /**
   * Only assigns fields; no provider is called here, so building the factory resolves no
   * dependency.
   */
  public CreditCardPaymentProcessViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<CreditCardPaymentInitUseCase> initUseCaseProvider,
      Provider<CreditCardPaymentConfirmUseCase> confirmUseCaseProvider,
      Provider<CreditCardPaymentExecuteUseCase> executeUseCaseProvider,
      Provider<CreditCardPaymentConfirmStringMapper> confirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.confirmStringMapperProvider = confirmStringMapperProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
  }

  @Override
  public CreditCardPaymentProcessViewModel get() {
    // Providers are read in constructor-parameter order on every get, and each call builds a new
    // view model; whether the use cases are shared between view models depends on their own
    // bindings.
    return newInstance(savedStateHandleProvider.get(), sessionStorageManagerProvider.get(), initUseCaseProvider.get(), confirmUseCaseProvider.get(), executeUseCaseProvider.get(), confirmStringMapperProvider.get(), transactionSignUseCaseProvider.get());
  }

  public static CreditCardPaymentProcessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<CreditCardPaymentInitUseCase> initUseCaseProvider,
      Provider<CreditCardPaymentConfirmUseCase> confirmUseCaseProvider,
      Provider<CreditCardPaymentExecuteUseCase> executeUseCaseProvider,
      Provider<CreditCardPaymentConfirmStringMapper> confirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider) {
    return new CreditCardPaymentProcessViewModel_Factory(savedStateHandleProvider, sessionStorageManagerProvider, initUseCaseProvider, confirmUseCaseProvider, executeUseCaseProvider, confirmStringMapperProvider, transactionSignUseCaseProvider);
  }

  /**
   * Static, so code holding all seven dependencies can build the view model without providers; the
   * arguments go straight to the constructor in the same order.
   */
  public static CreditCardPaymentProcessViewModel newInstance(SavedStateHandle savedStateHandle,
      SessionStorageManager sessionStorageManager, CreditCardPaymentInitUseCase initUseCase,
      CreditCardPaymentConfirmUseCase confirmUseCase,
      CreditCardPaymentExecuteUseCase executeUseCase,
      CreditCardPaymentConfirmStringMapper confirmStringMapper,
      TransactionSignUseCase<ConfirmModel, SuccessModel> transactionSignUseCase) {
    return new CreditCardPaymentProcessViewModel(savedStateHandle, sessionStorageManager, initUseCase, confirmUseCase, executeUseCase, confirmStringMapper, transactionSignUseCase);
  }
}
