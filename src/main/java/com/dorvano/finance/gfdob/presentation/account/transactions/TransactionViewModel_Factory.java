/*
 * Creates TransactionViewModel objects for Dagger from two use-case providers. A factory built by
 * create or by the constructor keeps the providers unresolved. Every get call resolves both
 * providers and passes the results to newInstance, which can also be called directly with ready
 * dependencies.
 */
package com.dorvano.finance.gfdob.presentation.account.transactions;

import com.dorvano.finance.gfdob.domain.usecase.BankCodeValueListUseCase;
import com.dorvano.finance.gfdob.domain.usecase.CustomerTransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  public final Provider<BankCodeValueListUseCase> bankCodeValueListUseCaseProvider;

  public final Provider<CustomerTransactionUseCase> customerTransactionUseCaseProvider;

  public TransactionViewModel_Factory(
      Provider<BankCodeValueListUseCase> bankCodeValueListUseCaseProvider,
      Provider<CustomerTransactionUseCase> customerTransactionUseCaseProvider) {
    this.bankCodeValueListUseCaseProvider = bankCodeValueListUseCaseProvider;
    this.customerTransactionUseCaseProvider = customerTransactionUseCaseProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Nothing is cached, so two get calls give two view models, each with whatever the providers
    // return at that moment.
    return newInstance(bankCodeValueListUseCaseProvider.get(), customerTransactionUseCaseProvider.get());
  }

  public static TransactionViewModel_Factory create(
      Provider<BankCodeValueListUseCase> bankCodeValueListUseCaseProvider,
      Provider<CustomerTransactionUseCase> customerTransactionUseCaseProvider) {
    return new TransactionViewModel_Factory(bankCodeValueListUseCaseProvider, customerTransactionUseCaseProvider);
  }

  /**
   * Passes both use cases straight to the TransactionViewModel constructor in the same order, with
   * the bank code value list use case first.
   */
  public static TransactionViewModel newInstance(BankCodeValueListUseCase bankCodeValueListUseCase,
      CustomerTransactionUseCase customerTransactionUseCase) {
    return new TransactionViewModel(bankCodeValueListUseCase, customerTransactionUseCase);
  }
}
