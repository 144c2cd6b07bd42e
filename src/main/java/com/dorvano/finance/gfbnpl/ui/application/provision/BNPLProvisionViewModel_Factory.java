/*
 * Builds the provision view model for Dagger. get resolves four providers in a fixed order: the
 * transaction sign use case, the confirmation string mapper, the confirm use case and the execute
 * use case. It passes the results to newInstance, which calls the view model constructor with them
 * in that same order. create wraps the providers in a factory without resolving any, so
 * dependencies are looked up only when a view model is actually requested.
 */
package com.dorvano.finance.gfbnpl.ui.application.provision;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.BNPLConfirmTransactionStringMapper;
import com.dorvano.finance.gfbnpl.domain.model.application.transactionsign.BNPLApplicationExecuteModel;
import com.dorvano.finance.gfbnpl.domain.usecase.application.transactionsign.BNPLApplicationTransactionConfirmUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.application.transactionsign.BNPLApplicationTransactionExecuteUseCase;
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLProvisionViewModel_Factory implements Factory<BNPLProvisionViewModel> {
  /**
   * Typed on confirmation view data and the application execute model; the provider must supply a
   * sign use case with exactly these type arguments.
   */
  public final Provider<TransactionSignUseCase<GFAccountConfirmationViewData, BNPLApplicationExecuteModel>> transactionSignUseCaseProvider;

  /**
   * Provides the mapper handed to the view model as its second constructor argument.
   */
  public final Provider<BNPLConfirmTransactionStringMapper> confirmTransactionStringMapperProvider;

  public final Provider<BNPLApplicationTransactionConfirmUseCase> transactionConfirmUseCaseProvider;

  /**
   * The four fields are final and set only by the constructor, so a factory always resolves the
   * providers it was built with.
   */
  public final Provider<BNPLApplicationTransactionExecuteUseCase> transactionExecuteUseCaseProvider;

  public BNPLProvisionViewModel_Factory(
      Provider<TransactionSignUseCase<GFAccountConfirmationViewData, BNPLApplicationExecuteModel>> transactionSignUseCaseProvider,
      Provider<BNPLConfirmTransactionStringMapper> confirmTransactionStringMapperProvider,
      Provider<BNPLApplicationTransactionConfirmUseCase> transactionConfirmUseCaseProvider,
      Provider<BNPLApplicationTransactionExecuteUseCase> transactionExecuteUseCaseProvider) {
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
    this.confirmTransactionStringMapperProvider = confirmTransactionStringMapperProvider;
    this.transactionConfirmUseCaseProvider = transactionConfirmUseCaseProvider;
    this.transactionExecuteUseCaseProvider = transactionExecuteUseCaseProvider;
  }

  @Override
  public BNPLProvisionViewModel get() {
    // Each call resolves every provider anew and builds a fresh view model; whether the use cases
    // are shared between calls depends on how each provider is scoped.
    return newInstance(transactionSignUseCaseProvider.get(), confirmTransactionStringMapperProvider.get(), transactionConfirmUseCaseProvider.get(), transactionExecuteUseCaseProvider.get());
  }

  public static BNPLProvisionViewModel_Factory create(
      Provider<TransactionSignUseCase<GFAccountConfirmationViewData, BNPLApplicationExecuteModel>> transactionSignUseCaseProvider,
      Provider<BNPLConfirmTransactionStringMapper> confirmTransactionStringMapperProvider,
      Provider<BNPLApplicationTransactionConfirmUseCase> transactionConfirmUseCaseProvider,
      Provider<BNPLApplicationTransactionExecuteUseCase> transactionExecuteUseCaseProvider) {
    // Argument order here must match the constructor, since two of the providers hold closely
    // related use case types.
    return new BNPLProvisionViewModel_Factory(transactionSignUseCaseProvider, confirmTransactionStringMapperProvider, transactionConfirmUseCaseProvider, transactionExecuteUseCaseProvider);
  }

  public static BNPLProvisionViewModel newInstance(
      TransactionSignUseCase<GFAccountConfirmationViewData, BNPLApplicationExecuteModel> transactionSignUseCase,
      BNPLConfirmTransactionStringMapper confirmTransactionStringMapper,
      BNPLApplicationTransactionConfirmUseCase transactionConfirmUseCase,
      BNPLApplicationTransactionExecuteUseCase transactionExecuteUseCase) {
    // Static, so code that already holds all four instances can build the view model without
    // providers.
    return new BNPLProvisionViewModel(transactionSignUseCase, confirmTransactionStringMapper, transactionConfirmUseCase, transactionExecuteUseCase);
  }
}
