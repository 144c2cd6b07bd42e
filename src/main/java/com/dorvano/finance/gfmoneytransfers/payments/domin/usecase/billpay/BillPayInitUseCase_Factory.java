/*
 * Creates BillPayInitUseCase for Dagger from a CoroutineDispatcher provider and a
 * BillPayRepository provider. Both are resolved inside get at call time and passed to newInstance,
 * which builds a fresh use case with the dispatcher first and the repository second.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.BillPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BillPayInitUseCase_Factory implements Factory<BillPayInitUseCase> {
  /**
   * Held as providers so the dispatcher and repository are looked up on each get call, not when
   * the factory is created.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BillPayRepository> repositoryProvider;

  public BillPayInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillPayRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillPayInitUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BillPayInitUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BillPayRepository> repositoryProvider) {
    return new BillPayInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Static path for building the use case when both values are already resolved, bypassing the
   * providers.
   */
  public static BillPayInitUseCase newInstance(CoroutineDispatcher dispatcher,
      BillPayRepository repository) {
    return new BillPayInitUseCase(dispatcher, repository);
  }
}
