/*
 * Builds BillPayDeptInquiryUseCase for Dagger. get resolves the held CoroutineDispatcher and
 * BillPayRepository providers on every call and passes both to newInstance, so each call returns a
 * new use case, while create and newInstance are static entry points that need no factory
 * instance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.BillPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IO qualifier that Dagger matched for a dependency of this factory; the empty scope
 * metadata means no scope is recorded for the binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BillPayDeptInquiryUseCase_Factory implements Factory<BillPayDeptInquiryUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BillPayRepository> repositoryProvider;

  public BillPayDeptInquiryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillPayRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillPayDeptInquiryUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BillPayDeptInquiryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillPayRepository> repositoryProvider) {
    return new BillPayDeptInquiryUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes already resolved values, dispatcher first and repository second, matching the
   * constructor's order.
   */
  public static BillPayDeptInquiryUseCase newInstance(CoroutineDispatcher dispatcher,
      BillPayRepository repository) {
    return new BillPayDeptInquiryUseCase(dispatcher, repository);
  }
}
