/*
 * Builds BNPLClosureViewModel instances from six providers: the saved state handle, three closure
 * use cases, a transaction signing use case and a string mapper. get() resolves each provider
 * once, in constructor order, and passes the values to newInstance, which calls the constructor
 * directly. create() wraps the providers in a new factory. The factory holds no view model of its
 * own, so each get() call yields a new instance.
 */
package com.dorvano.finance.gfbnpl.ui.closure;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.BNPLConfirmTransactionStringMapper;
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel;
import com.dorvano.finance.gfbnpl.domain.usecase.closure.BNPLClosureCloseUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.closure.BNPLClosureConfirmationUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.closure.BNPLClosureConstantsUseCase;
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLClosureViewModel_Factory implements Factory<BNPLClosureViewModel> {
  /**
   * Supplies the SavedStateHandle. Like the other five providers, it is resolved again on every
   * get() call.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BNPLClosureConstantsUseCase> constantsUseCaseProvider;

  public final Provider<BNPLClosureConfirmationUseCase> confirmationUseCaseProvider;

  public final Provider<BNPLClosureCloseUseCase> closeUseCaseProvider;

  /**
   * Typed to take a GFAccountConfirmationViewData and produce a SuccessModel. Dagger fills it only
   * from a binding with exactly these type arguments.
   */
  public final Provider<TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>> transactionSignUseCaseProvider;

  public final Provider<BNPLConfirmTransactionStringMapper> stringMapperProvider;

  public BNPLClosureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BNPLClosureConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLClosureConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLClosureCloseUseCase> closeUseCaseProvider,
      Provider<TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>> transactionSignUseCaseProvider,
      Provider<BNPLConfirmTransactionStringMapper> stringMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.closeUseCaseProvider = closeUseCaseProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
    this.stringMapperProvider = stringMapperProvider;
  }

  @Override
  public BNPLClosureViewModel get() {
    return newInstance(savedStateHandleProvider.get(), constantsUseCaseProvider.get(), confirmationUseCaseProvider.get(), closeUseCaseProvider.get(), transactionSignUseCaseProvider.get(), stringMapperProvider.get());
  }

  public static BNPLClosureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BNPLClosureConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLClosureConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLClosureCloseUseCase> closeUseCaseProvider,
      Provider<TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>> transactionSignUseCaseProvider,
      Provider<BNPLConfirmTransactionStringMapper> stringMapperProvider) {
    return new BNPLClosureViewModel_Factory(savedStateHandleProvider, constantsUseCaseProvider, confirmationUseCaseProvider, closeUseCaseProvider, transactionSignUseCaseProvider, stringMapperProvider);
  }

  /**
   * Constructs the view model from ready values and touches no provider, so it can also be called
   * with objects built by hand.
   */
  public static BNPLClosureViewModel newInstance(SavedStateHandle savedStateHandle,
      BNPLClosureConstantsUseCase constantsUseCase,
      BNPLClosureConfirmationUseCase confirmationUseCase, BNPLClosureCloseUseCase closeUseCase,
      TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel> transactionSignUseCase,
      BNPLConfirmTransactionStringMapper stringMapper) {
    return new BNPLClosureViewModel(savedStateHandle, constantsUseCase, confirmationUseCase, closeUseCase, transactionSignUseCase, stringMapper);
  }
}
