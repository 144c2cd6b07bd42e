/*
 * Creates ActivationMasterpassEnrollmentUseCase instances from a CoroutineDispatcher provider and
 * a CardsRepository provider. Nothing is resolved when the factory is built. Each get() resolves
 * both providers afresh and constructs a new use case, so whether instances share a dispatcher or
 * repository depends entirely on what the providers return.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ActivationMasterpassEnrollmentUseCase_Factory implements Factory<ActivationMasterpassEnrollmentUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> repositoryProvider;

  /**
   * Stores the providers without checking them; a null provider fails with a NullPointerException
   * only when get() first dereferences it.
   */
  public ActivationMasterpassEnrollmentUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivationMasterpassEnrollmentUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ActivationMasterpassEnrollmentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    return new ActivationMasterpassEnrollmentUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ActivationMasterpassEnrollmentUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new ActivationMasterpassEnrollmentUseCase(dispatcher, repository);
  }
}
