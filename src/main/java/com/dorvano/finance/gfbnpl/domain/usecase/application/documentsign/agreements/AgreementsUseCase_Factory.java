/*
 * Builds AgreementsUseCase objects from two providers, a CoroutineDispatcher and an
 * AgreementsRepository. create and the constructor store both providers. get resolves each one and
 * passes them to newInstance, dispatcher first and repository second, which is the order the
 * AgreementsUseCase constructor takes them in.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.agreements;

import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.agreements.AgreementsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names the IO qualifier, so the dispatcher bound for this use case is the
 * one marked with that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class AgreementsUseCase_Factory implements Factory<AgreementsUseCase> {
  /**
   * The dispatcher is resolved fresh on each get call, together with the repository, and is passed
   * as the constructor's first argument.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AgreementsRepository> repositoryProvider;

  public AgreementsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AgreementsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AgreementsUseCase get() {
    // Both providers are called every time, so a failure in either one stops construction before
    // the use case exists.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AgreementsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AgreementsRepository> repositoryProvider) {
    return new AgreementsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AgreementsUseCase newInstance(CoroutineDispatcher dispatcher,
      AgreementsRepository repository) {
    return new AgreementsUseCase(dispatcher, repository);
  }
}
