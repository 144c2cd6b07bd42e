/*
 * Creates AddTicketCardUseCase from a PaymentRepository and a CoroutineDispatcher. The two
 * providers are stored at construction and only read when get() runs, which forwards their values
 * to newInstance; that calls the constructor, so each get() returns a separate use case rather
 * than a shared one.
 */
package com.dorvano.food.domain.usecases.ticket;

import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped Dagger factory for AddTicketCardUseCase. Unlike the other use case factories here, its
 * dispatcher is bound under the com.dorvano.getirtaxi.di.IoDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class AddTicketCardUseCase_Factory implements Factory<AddTicketCardUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddTicketCardUseCase_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddTicketCardUseCase get() {
    // Repository and dispatcher are fetched fresh on every call, in constructor argument order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no dependency is resolved until get().
   */
  public static AddTicketCardUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddTicketCardUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case straight from a repository and dispatcher, with no providers involved.
   */
  public static AddTicketCardUseCase newInstance(PaymentRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AddTicketCardUseCase(repository, dispatcher);
  }
}
