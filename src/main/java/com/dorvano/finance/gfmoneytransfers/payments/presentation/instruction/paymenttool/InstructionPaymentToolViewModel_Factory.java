/*
 * Builds the payment tool view model from six providers: a saved state handle, three use cases for
 * the init, confirm and execute steps, a string mapper and a transaction signing use case. get
 * pulls one value from each provider and passes them to newInstance, which calls the view model
 * constructor. create and the constructor only store the providers, so nothing is resolved until
 * get runs.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool.InstructionConfirmPaymentToolUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool.InstructionExecutePaymentToolUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool.InstructionInitPaymentToolUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionPaymentToolViewModel_Factory implements Factory<InstructionPaymentToolViewModel> {
  /**
   * Each provider field is final and set once by the constructor; values are pulled from it only
   * inside get.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InstructionInitPaymentToolUseCase> initUseCaseProvider;

  public final Provider<InstructionConfirmPaymentToolUseCase> confirmUseCaseProvider;

  public final Provider<InstructionExecutePaymentToolUseCase> executeUseCaseProvider;

  public final Provider<BillPayConfirmStringMapper> stringMapperProvider;

  /**
   * Typed for signing a confirmation model into a success model; the type arguments must match the
   * view model constructor.
   */
  public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public InstructionPaymentToolViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionInitPaymentToolUseCase> initUseCaseProvider,
      Provider<InstructionConfirmPaymentToolUseCase> confirmUseCaseProvider,
      Provider<InstructionExecutePaymentToolUseCase> executeUseCaseProvider,
      Provider<BillPayConfirmStringMapper> stringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.stringMapperProvider = stringMapperProvider;
    this.signUseCaseProvider = signUseCaseProvider;
  }

  @Override
  public InstructionPaymentToolViewModel get() {
    // Pulls one value from each provider per call in parameter order, and every call returns a new
    // view model because newInstance uses new.
    return newInstance(savedStateHandleProvider.get(), initUseCaseProvider.get(), confirmUseCaseProvider.get(), executeUseCaseProvider.get(), stringMapperProvider.get(), signUseCaseProvider.get());
  }

  public static InstructionPaymentToolViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionInitPaymentToolUseCase> initUseCaseProvider,
      Provider<InstructionConfirmPaymentToolUseCase> confirmUseCaseProvider,
      Provider<InstructionExecutePaymentToolUseCase> executeUseCaseProvider,
      Provider<BillPayConfirmStringMapper> stringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider) {
    // Static entry that takes the same six providers in the same order as the constructor.
    return new InstructionPaymentToolViewModel_Factory(savedStateHandleProvider, initUseCaseProvider, confirmUseCaseProvider, executeUseCaseProvider, stringMapperProvider, signUseCaseProvider);
  }

  public static InstructionPaymentToolViewModel newInstance(SavedStateHandle savedStateHandle,
      InstructionInitPaymentToolUseCase initUseCase,
      InstructionConfirmPaymentToolUseCase confirmUseCase,
      InstructionExecutePaymentToolUseCase executeUseCase, BillPayConfirmStringMapper stringMapper,
      TransactionSignUseCase<ConfirmModel, SuccessModel> signUseCase) {
    // Usable without providers, for example when the caller already holds the six dependencies.
    return new InstructionPaymentToolViewModel(savedStateHandle, initUseCase, confirmUseCase, executeUseCase, stringMapper, signUseCase);
  }
}
