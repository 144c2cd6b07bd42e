/*
 * Builds BillPayDeptInquiryViewModel instances for Dagger from six providers: the saved state
 * handle, the dept-inquiry, confirm and execute use cases, the confirm string mapper, and a
 * transaction-sign use case typed on ConfirmModel and SuccessModel. create wraps the providers in
 * a factory. get pulls one value from each provider in constructor order and hands them to
 * newInstance, which calls the view model constructor directly. The factory caches nothing, so
 * each get call builds a new view model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay.BillPayConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay.BillPayDeptInquiryUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay.BillPayExecuteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPayDeptInquiryViewModel_Factory implements Factory<BillPayDeptInquiryViewModel> {
  // Providers are held instead of values, so each dependency is resolved only when get runs, not
  // when the factory is built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BillPayDeptInquiryUseCase> deptInquiryUseCaseProvider;

  public final Provider<BillPayConfirmUseCase> confirmUseCaseProvider;

  public final Provider<BillPayExecuteUseCase> executeUseCaseProvider;

  public final Provider<BillPayConfirmStringMapper> stringMapperProvider;

  public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider;

  // Only stores the providers; none of them is called and none is checked for null here.
  public BillPayDeptInquiryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillPayDeptInquiryUseCase> deptInquiryUseCaseProvider,
      Provider<BillPayConfirmUseCase> confirmUseCaseProvider,
      Provider<BillPayExecuteUseCase> executeUseCaseProvider,
      Provider<BillPayConfirmStringMapper> stringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deptInquiryUseCaseProvider = deptInquiryUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.stringMapperProvider = stringMapperProvider;
    this.signUseCaseProvider = signUseCaseProvider;
  }

  // Each provider's get is called once per invocation, left to right in constructor order. A
  // provider that creates objects on demand therefore gives every view model its own fresh
  // dependency.
  @Override
  public BillPayDeptInquiryViewModel get() {
    return newInstance(savedStateHandleProvider.get(), deptInquiryUseCaseProvider.get(), confirmUseCaseProvider.get(), executeUseCaseProvider.get(), stringMapperProvider.get(), signUseCaseProvider.get());
  }

  // Static alternative to the constructor; it only forwards the six providers unchanged.
  public static BillPayDeptInquiryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillPayDeptInquiryUseCase> deptInquiryUseCaseProvider,
      Provider<BillPayConfirmUseCase> confirmUseCaseProvider,
      Provider<BillPayExecuteUseCase> executeUseCaseProvider,
      Provider<BillPayConfirmStringMapper> stringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider) {
    return new BillPayDeptInquiryViewModel_Factory(savedStateHandleProvider, deptInquiryUseCaseProvider, confirmUseCaseProvider, executeUseCaseProvider, stringMapperProvider, signUseCaseProvider);
  }

  // Lets a caller that already holds resolved dependencies build the view model without providers;
  // get also goes through here, so both paths construct it the same way.
  public static BillPayDeptInquiryViewModel newInstance(SavedStateHandle savedStateHandle,
      BillPayDeptInquiryUseCase deptInquiryUseCase, BillPayConfirmUseCase confirmUseCase,
      BillPayExecuteUseCase executeUseCase, BillPayConfirmStringMapper stringMapper,
      TransactionSignUseCase<ConfirmModel, SuccessModel> signUseCase) {
    return new BillPayDeptInquiryViewModel(savedStateHandle, deptInquiryUseCase, confirmUseCase, executeUseCase, stringMapper, signUseCase);
  }
}
