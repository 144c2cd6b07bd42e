/*
 * Builds ApplicationBeforeLksUseCase objects from an IO-qualified CoroutineDispatcher and a
 * CreditCardConfirmationRepository, each wrapped in a Provider. Resolution is deferred to get(),
 * which on each call pulls a dispatcher and then a repository and hands them to newInstance.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.CreditCardConfirmationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, and the factory keeps no instance between calls, so two get() calls return
 * two separate use cases.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ApplicationBeforeLksUseCase_Factory implements Factory<ApplicationBeforeLksUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CreditCardConfirmationRepository> creditCardConfirmationRepositoryProvider;

  public ApplicationBeforeLksUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardConfirmationRepository> creditCardConfirmationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.creditCardConfirmationRepositoryProvider = creditCardConfirmationRepositoryProvider;
  }

  @Override
  public ApplicationBeforeLksUseCase get() {
    return newInstance(dispatcherProvider.get(), creditCardConfirmationRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without calling get() on either of them, so building the factory
   * resolves no dependency.
   */
  public static ApplicationBeforeLksUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardConfirmationRepository> creditCardConfirmationRepositoryProvider) {
    return new ApplicationBeforeLksUseCase_Factory(dispatcherProvider, creditCardConfirmationRepositoryProvider);
  }

  public static ApplicationBeforeLksUseCase newInstance(CoroutineDispatcher dispatcher,
      CreditCardConfirmationRepository creditCardConfirmationRepository) {
    return new ApplicationBeforeLksUseCase(dispatcher, creditCardConfirmationRepository);
  }
}
