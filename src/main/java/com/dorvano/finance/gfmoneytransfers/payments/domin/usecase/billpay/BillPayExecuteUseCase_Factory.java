/*
 * Supplies BillPayExecuteUseCase to Dagger: the factory keeps a CoroutineDispatcher provider and a
 * BillPayRepository provider, get resolves both and forwards them to newInstance, and the
 * constructor receives them in that order with no instance cached between calls.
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
 * Empty scope metadata means no scope annotation is recorded for this binding; the IO qualifier
 * applies to one of its dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BillPayExecuteUseCase_Factory implements Factory<BillPayExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BillPayRepository> repositoryProvider;

  public BillPayExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillPayRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillPayExecuteUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the two providers; neither is resolved until get runs.
   */
  public static BillPayExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillPayRepository> repositoryProvider) {
    return new BillPayExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BillPayExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      BillPayRepository repository) {
    return new BillPayExecuteUseCase(dispatcher, repository);
  }
}
