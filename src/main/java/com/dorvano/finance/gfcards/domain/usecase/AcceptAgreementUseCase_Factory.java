/*
 * Supplies AcceptAgreementUseCase objects by holding two providers and resolving them only when
 * get() is called. Each call asks both providers for a value and passes them to newInstance, which
 * builds a new use case. The static create and newInstance methods let callers build the factory,
 * or the use case itself, without going through get().
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class AcceptAgreementUseCase_Factory implements Factory<AcceptAgreementUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardApplicationRepository> repositoryProvider;

  public AcceptAgreementUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptAgreementUseCase get() {
    // The dispatcher is obtained before the repository, matching the constructor's parameter order
    // of dispatcher then repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AcceptAgreementUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    return new AcceptAgreementUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AcceptAgreementUseCase newInstance(CoroutineDispatcher dispatcher,
      CardApplicationRepository repository) {
    return new AcceptAgreementUseCase(dispatcher, repository);
  }
}
