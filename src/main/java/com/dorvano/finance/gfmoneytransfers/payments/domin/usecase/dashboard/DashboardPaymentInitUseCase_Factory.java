/*
 * Creates DashboardPaymentInitUseCase objects from a coroutine dispatcher and a dashboard payment
 * repository, each held behind a provider. get() resolves the dispatcher, then the repository, and
 * forwards them to newInstance. No scope is declared, so each request returns a new use case
 * rather than a shared one.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.dashboard;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.DashboardPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class DashboardPaymentInitUseCase_Factory implements Factory<DashboardPaymentInitUseCase> {
  /**
   * Set once in the constructor and then read on every get() call; the repository provider field
   * works the same way.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DashboardPaymentRepository> repositoryProvider;

  public DashboardPaymentInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardPaymentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardPaymentInitUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static DashboardPaymentInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardPaymentRepository> repositoryProvider) {
    // Equivalent to calling the public constructor with the same two providers.
    return new DashboardPaymentInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static DashboardPaymentInitUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardPaymentRepository repository) {
    // The direct construction path, which get() uses and which callers can use when both
    // dependencies are already at hand.
    return new DashboardPaymentInitUseCase(dispatcher, repository);
  }
}
